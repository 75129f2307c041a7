/*
 * Maps numeric component codes to named component constants. getComponentTypeById scans every
 * constant and matches by the code's decimal text, returning null when nothing matches.
 */
package enums;

/*
51	ComponentType.Lookup
52	ComponentType.Edit
0	ComponentType.Localizador
53	ComponentType.Text
54	ComponentType.CheckBox
55	ComponentType.ItemFilterJP
 */

public enum ComponentType {
    LOOKUP(51L,"Lookup"),
    EDIT(52L,"Edit"),
    LOCALIZADOR(0L,"Localizador"),
    TEXT(53L,"Text"),
    CHECKBOX(54L,"CheckBox"),
    ITEM_FILTER(55L,"ItemFilterJP");

    private Long codigo;
    private String nome;

    ComponentType(Long codigo, String nome){
        this.codigo =  codigo;
        this.nome = nome;
    }

    /**
     * Codes are compared as strings, so 51L returns LOOKUP and 99L returns null; a null id throws
     * NullPointerException when toString is called on it.
     */
    public static ComponentType getComponentTypeById(Long id){
        for(ComponentType type : ComponentType.values())
            if(type.codigo.toString().equalsIgnoreCase(id.toString()))
                return type;

        return null;
    }

}
