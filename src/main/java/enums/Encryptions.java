/*
 * Maps a numeric id to an encryption constant; AES, with id 134, is the only entry.
 */
package enums;

public enum Encryptions {

    AES(134L, "AES" );

    private Long id;
    private String ds;

    Encryptions(Long id, String ds){
        this.id = id;
        this.ds = ds;
    }

    public static Encryptions getEncryptionsById(Long id){

        // A null id returns null here rather than throwing on the toString call below.
        if(id == null)
            return null;

        for (Encryptions encryp : Encryptions.values()){
            if (encryp.id.toString().equalsIgnoreCase(id.toString()))  {
                return encryp;
            }
        }
        return null;
    }
}
