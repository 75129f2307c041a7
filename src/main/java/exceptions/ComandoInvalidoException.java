/*
 * Unchecked exception that carries the failing command text and, optionally, its parameter values,
 * taking its message from the wrapped cause.
 */
package exceptions;

public class ComandoInvalidoException extends RuntimeException{

    private String comando;
    private Object[] valores;

    /**
     * The cause must not be null, since its message is read before super runs; this form leaves
     * valores null, so callers of getValores must handle null.
     */
    public ComandoInvalidoException(String comando, Throwable cause) {
        super(cause.getMessage(), cause);
        this.comando = comando;
        this.valores = null;
    }

    public ComandoInvalidoException(String comando, Object[] valores, Throwable cause) {
        super(cause.getMessage(), cause);
        this.comando = comando;
        this.valores = valores;
    }

    public String getComando() {
        return comando;
    }

    public Object[] getValores() {
        return valores;
    }
}
