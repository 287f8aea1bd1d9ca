/*
 * Dialog button handler that closes the dialog and then finishes the given activity, whichever
 * button was pressed.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final public Activity activity;

    final public void onClick(DialogInterface dialog, int which) {
        // Throws at once on a null dialog, before the activity is touched.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        this.activity.finish();
    }

    public DismissAndFinishListener(Activity activity) {
        super();
        this.activity = activity;
    }
}
