/*
 * Shared Dexter error listener that writes each request error to standard output as Error with
 * permission: followed by the error constant's name.
 */
package app.dialogs;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorLogger implements PermissionRequestErrorListener {
    final public static PermissionErrorLogger INSTANCE = new PermissionErrorLogger();

    final public void onError(DexterError it) {
        StringBuilder builder = (new StringBuilder()).append("Error with permission: ");
        // A null error throws here, before anything is printed.
        String errorName = it.name();
        String text = builder.append(errorName).toString();
        System.out.println(text);
    }

    public PermissionErrorLogger() {
        super();
    }
}
