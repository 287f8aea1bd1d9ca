/*
 * Plain FacebookException subtype carrying at most a message, and it keeps the inherited
 * message-only toString.
 */
package app.facebook.errors;

public class FacebookSimpleException extends FacebookException {
    public static final long serialVersionUID = 1;

    public FacebookSimpleException() {
        // Do nothing
    }

    public FacebookSimpleException(final String message) {
        super(message);
    }
}
