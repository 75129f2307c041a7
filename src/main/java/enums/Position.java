/*
 * Names layout regions with a numeric id, an upper-case description and a capitalised position
 * name. The lookup by id scans the constants and returns null when none matches.
 */
package enums;

public enum Position {

    WEST(47L, "WEST" ,"West"),
    EAST(48L, "EAST" ,"East"),
    SOUTH(49L, "SOUTH" ,"South"),
    NORTH(4L, "NORTH" ,"North"),
    CENTER(50L, "CENTER" ,"Center");

    private Long id;
    private String description;
    private String borderLayoutPosition;

    Position(Long id, String description, String borderLayoutPosition){
        this.id = id;
        this.description = description;
        this.borderLayoutPosition = borderLayoutPosition;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The setters change the enum constants themselves, so a change is visible across the whole
     * program; borderLayoutPosition has no setter.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBorderLayoutPosition() {
        return borderLayoutPosition;
    }



    /**
     * A null id throws NullPointerException, and 50 returns CENTER.
     */
    public static Position getPositionById(Long id){
        for (Position pos : Position.values()){
            if (pos.id.toString().equalsIgnoreCase(id.toString()))
                return pos;
        }
        return null;
    }

}
