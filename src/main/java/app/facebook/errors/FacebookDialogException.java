/*
 * Runtime exception for a failed dialog that carries a numeric error code and the URL that failed,
 * and puts both next to the message in toString.
 */
package app.facebook.errors;

import app.util.AppHelpers;

public class FacebookDialogException extends FacebookException {
    public static final long serialVersionUID = 1;
    public int errorCode;
    public String failingUrl;

    public FacebookDialogException(final String message, final int errorCode, final String failingUrl) {
        super(message);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }

    @Override
    public final String toString() {
        // FacebookException.toString returns only the message, while this version also includes
        // the error code and the failing URL.
        final StringBuilder builder = AppHelpers.builderOf("{FacebookDialogException: ", "errorCode: ")
               .append(errorCode)
               .append(", message: ")
               .append(getMessage())
               .append(", url: ");
        return AppHelpers.appendAndBuild(builder, failingUrl, "}");
    }
}
