/*
 * Finishes the stored activity on any dialog button press; neither the dialog nor the button index
 * is used, so a null dialog is accepted.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final public Activity activity;

    final public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }

    public FinishOnClickListener(Activity activity) {
        super();
        this.activity = activity;
    }
}
