package app.cancel.reason.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.dradatro.baaccountcancelationmodule.reasoncancellation.ui.BAReasonCancellationFragment;

/**
 * Listener that shows a confirmation dialog explaining that leaving will cancel the operation.
 * If confirmed, the activity is finished and the back stack cleared.
 */
public final class CancelExitClickListener implements View.OnClickListener {

    // Fragment instance to allow access to its context and back handler
    public final BAReasonCancellationFragment fragment;

    // Constructor to capture the fragment reference
    public CancelExitClickListener(BAReasonCancellationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Create and show an alert dialog asking for confirmation to exit
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());

        builder.setTitle("¿Estás seguro de salir?");
        builder.setMessage("Al salir, se cancela la operación.");
        // Only the positive button ends the flow. The negative button or dismissing the dialog
        // leaves the screen as it is.
        builder.setPositiveButton("ACEPTAR", new FinishDialogClickListener(fragment));
        builder.setNegativeButton("CANCELAR", NoOpDialogListener.INSTANCE);
        builder.create();
        builder.show();
    }
}
