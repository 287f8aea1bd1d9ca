package sdk.support.common.util.log.errors;

import android.util.Log;

/**
 * Error log of the face-scan SDK ({@link app.background.tasks.CaptureUtils}): writes the message and
 * the value it concerns to the Android log.
 */
public final class ErrorLog {

    public static void reportError(String message, String value) {
        Log.e("ErrorLog", message + ": " + value);
    }
}
