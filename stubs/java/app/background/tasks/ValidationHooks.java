/*
 * Stand-in for the face-scan SDK's post-validation hook (ValidationHooks), which the tree does not hold. Its only
 * caller, app.background.tasks.ResponseHandler, calls it after the vendor's licence server answered; what the SDK does
 * there is not in the tree (the cached session payloads are already resent by the caller), so it does nothing.
 */
package app.background.tasks;

import android.content.Context;

public final class ValidationHooks {
    private ValidationHooks() {
    }

    public static void afterValidation(Context context) {
    }
}
