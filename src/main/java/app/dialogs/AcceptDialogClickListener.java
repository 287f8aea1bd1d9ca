/*
 * Accept-button handler for ShowMessageDialogLambda: dismisses the dialog held in its shared
 * reference, then runs onAccept.
 */
package app.dialogs;

import android.view.View;

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric;

public final class AcceptDialogClickListener implements View.OnClickListener {
    public final ShowMessageDialogLambda lambda;

    /**
     * @param v The view that was clicked.
     */
    @Override
    final public void onClick(View v) {
        BACUDialogGeneric dialog = (BACUDialogGeneric) lambda.dialogError.element;
        if (dialog != null){
            dialog.dismiss();
        }
        // Runs after any dismiss, and also runs when the reference was still null.
        lambda.onAccept.invoke();
    }

    public AcceptDialogClickListener(ShowMessageDialogLambda lambda) {
        this.lambda = lambda;
    }
}
