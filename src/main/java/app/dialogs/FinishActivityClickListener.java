/*
 * Dialog button handler that finishes the stored activity for any button, without dismissing the
 * dialog or checking it for null.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final public Activity activity;

    final public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public FinishActivityClickListener(Activity activity) {
        super();
        this.activity = activity;
    }
}
