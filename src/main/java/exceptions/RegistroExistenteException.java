/*
 * Exception for a record that already exists; both constructors pass straight to the parent, so
 * catching the parent also catches this.
 */
package exceptions;

public class RegistroExistenteException extends ComandoInvalidoException {

    public RegistroExistenteException(String comando, Throwable cause) {
        super(comando, cause);
    }

    public RegistroExistenteException(String comando, Object[] valores, Throwable cause) {
        super(comando, valores, cause);
    }
}
