/*
 * Checked exception that carries only a message and no cause.
 */
package top.coos.app.exception;

public class ProcessorException extends Exception {
    private static final long serialVersionUID = 3858218573990945114L;

    public ProcessorException(String message) {
        super(message);
    }
}
