package app.cancel.reason.dialog;

import android.content.DialogInterface;

/**
 * Shared listener that does nothing when the negative button is clicked in the dialog.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    /**
     * One stateless instance is shared by every dialog. The dialog still dismisses itself after
     * this listener runs.
     */
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
