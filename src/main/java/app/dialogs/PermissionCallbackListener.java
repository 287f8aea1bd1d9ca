/*
 * Dexter single-permission listener that forwards the outcome to one of two callbacks, each given
 * the permission string stored at construction rather than the response object.
 */
package app.dialogs;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.jvm.functions.Function1;

public final class PermissionCallbackListener implements PermissionListener {
    final public Function1 onGranted;
    final public String permission;
    final public Function1 onDenied;

    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Continuing without a custom rationale lets the request go on to the system prompt; a
        // null token is ignored.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }

    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Every kind of denial goes to onDenied, and the response's details are dropped.
        this.onDenied.invoke(this.permission);
    }

    public void onPermissionGranted(PermissionGrantedResponse response) {
        this.onGranted.invoke(this.permission);
    }

    public PermissionCallbackListener(Function1 onGranted, String permission, Function1 onDenied) {
        super();
        this.onGranted = onGranted;
        this.permission = permission;
        this.onDenied = onDenied;
    }
}
