/*
 * Stateless dialog button handler, shared through INSTANCE, that dismisses the dialog for any
 * button index and does nothing else.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    final public static DismissDialogListener INSTANCE = new DismissDialogListener();

    final public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public DismissDialogListener() {
        super();
    }
}
