/*
 * Accept-button handler for ShowMessageWithButtonsLambda: closes the shared dialog, then runs
 * onAccept.
 */
package app.dialogs;

import android.view.View;

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric;

public final class AcceptClickListener implements View.OnClickListener {
    public final ShowMessageWithButtonsLambda lambda;

    /**
     * @param v The view that was clicked.
     */
    @Override
    final public void onClick(View v) {
        BACUDialogGeneric dialog = (BACUDialogGeneric) lambda.dialogError.element;
        // The reference is read at click time and may still be null; in that case only the
        // callback runs.
        if (dialog != null){
            dialog.dismiss();
        }
        lambda.onAccept.invoke();
    }

    public AcceptClickListener(ShowMessageWithButtonsLambda lambda) {
        this.lambda = lambda;
    }
}
