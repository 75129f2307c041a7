/*
 * Wraps a password that is kept only as AES-encrypted bytes and decrypted on demand through
 * descripto. The key is read from the CHAVE_CRIPTOGRAFIA_AES environment variable, or a built-in
 * default when it is absent.
 */
package quavonia;

import java.util.Arrays;

import org.postgresql.util.Base64;

public class PasswordAES {

    private byte[] pass;

    public PasswordAES(){

    }
    public PasswordAES(byte[] pass){
        this.pass = pass;
    }
    public PasswordAES(String literalPassword){
        this.pass = QuavoNia.criptografarAES(literalPassword, CHAVE_CRIPTOGRAFIA_AES);
    }

    /**
     * Fixed when the class loads, so changing the variable later has no effect, and every instance
     * uses the same key.
     */
    public static final String CHAVE_CRIPTOGRAFIA_AES = QuavoNia.isVariavelAmbienteConfigurada("CHAVE_CRIPTOGRAFIA_AES") ? QuavoNia.getVariavelAmbiente("CHAVE_CRIPTOGRAFIA_AES") : "AES_KEY_16_BYTES";

    public byte[] getPass() {
        return this.pass;
    }

    public void setPass(byte[] pass){
        this.pass = pass;
    }

    public String getPassAsBase64(){
        return Base64.encodeBytes(pass);
    }

    public void setPass(String literalPassword){
        this.pass = QuavoNia.criptografarAES(literalPassword, CHAVE_CRIPTOGRAFIA_AES);
    }
    public String descripto(){
        return new String(QuavoNia.descriptografarAES(pass, CHAVE_CRIPTOGRAFIA_AES));
    }

    /**
     * Compares the encrypted bytes by content, so two instances are equal only when their stored
     * ciphertext matches; hashCode uses the same bytes.
     */
    @Override
    public boolean equals(Object obj){
        return obj instanceof PasswordAES && Arrays.equals(this.pass, ((PasswordAES) obj).getPass());
    }

    @Override
    public int hashCode(){
        return Arrays.hashCode(this.pass);
    }
}
