/*
 * Names three data display layouts by numeric id, with a lookup that returns the matching layout
 * or null.
 */
package enums;

public enum DataVisualizerType {

    ONLY_GRID(56L, "ONLY_GRID" ),
    ONLY_DETAIL(57L, "ONLY_DETAIL" ),
    GRID_DETAIL(58L, "GRID_DETAIL" );

    private Long id;
    private String ds;

    DataVisualizerType(Long id, String ds){
        this.id = id;
        this.ds = ds;
    }

    /**
     * An unknown id such as 59 returns null, while a null id throws NullPointerException.
     */
    public static DataVisualizerType getDataVisualizerTypeById(Long id){
        for (DataVisualizerType dvType : DataVisualizerType.values()){
            if (dvType.id.toString().equalsIgnoreCase(id.toString()))  {
                return dvType;
            }
        }
        return null;
    }


}
