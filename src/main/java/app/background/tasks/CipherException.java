/*
 * Checked exception for cipher failures; the cause-only constructor copies the cause's message, so
 * passing a null cause throws NullPointerException.
 */
package app.background.tasks;

public final class CipherException extends Exception {
    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }

    public CipherException(String message) {
        super(message);
    }

    public CipherException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
