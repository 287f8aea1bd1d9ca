/*
 * Accept-button handler for ShowErrorDialogLambda that only runs onAccept; unlike the cancel
 * handler, it does not read or dismiss dialogError.
 */
package app.dialogs;

import android.view.View;

public final class OnAcceptClickListener implements View.OnClickListener {
    public final ShowErrorDialogLambda lambda;

    /**
     * @param v The view that was clicked.
     */
    @Override
    final public void onClick(View v) {
        lambda.onAccept.invoke();
    }

    public OnAcceptClickListener(ShowErrorDialogLambda lambda) {
        this.lambda = lambda;
    }
}
