/*
 * Base unchecked exception for the facebook error types, offering the four standard
 * RuntimeException constructors. toString returns only the message, so an instance built with no
 * arguments yields null.
 */
package app.facebook.errors;

public class FacebookException extends RuntimeException {
    public static final long serialVersionUID = 1;

    public FacebookException() {
        // Do nothing
    }

    public FacebookException(final String message) {
        super(message);
    }

    public FacebookException(final String message, final Throwable throwable) {
        super(message, throwable);
    }

    public FacebookException(final Throwable throwable) {
        super(throwable);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
