package app.cancel.reason.dialog;

import android.content.DialogInterface;

import com.dradatro.baaccountcancelationmodule.reasoncancellation.ui.BAReasonCancellationFragment;

/**
 * Listener triggered when the user confirms exiting the cancellation flow.
 * Finishes the activity and clears the back stack through the fragment's back handler.
 */
public final class FinishDialogClickListener implements DialogInterface.OnClickListener {

    // Reference to the current fragment
    public final BAReasonCancellationFragment fragment;

    // Constructor to capture the fragment instance
    public FinishDialogClickListener(BAReasonCancellationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The interface and button index are ignored, so every call ends the flow. This listener is
     * only wired to the positive button.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Finishes the activity and clears the back stack
        fragment.getBackHandler().finisActivityAndEmptyBackStack();
    }
}
