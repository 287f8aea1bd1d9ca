/*
 * Exit-layout handler for ShowErrorDialogLambda: dismisses the dialog stored in the lambda's
 * dialogError, if there is one, then runs onCancel.
 */
package app.dialogs;

import android.view.View;

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final ShowErrorDialogLambda lambda;

    /**
     * @param v The view that was clicked.
     */
    @Override
    final public void onClick(View v) {
        // Read at click time, so the dialog may be stored after this listener is attached.
        BACUDialogGeneric dialog = (BACUDialogGeneric) lambda.dialogError.element;
        if (dialog != null){
            dialog.dismiss();
        }

        lambda.onCancel.invoke();
    }

    public CancelDialogClickListener(ShowErrorDialogLambda lambda) {
        this.lambda = lambda;
    }
}
