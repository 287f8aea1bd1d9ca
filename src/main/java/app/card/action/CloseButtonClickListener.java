package app.card.action;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util.AppHelpers;

/**
 * Close button of the success dialog. It dismisses the dialog, finishes the host activity, then
 * opens the next screen.
 */
public final class CloseButtonClickListener implements View.OnClickListener {
    public final SuccessDialogInit dialogInit;

    public CloseButtonClickListener(SuccessDialogInit dialogInit) {
        this.dialogInit = dialogInit;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialogInit.fragment.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        Activity activity = this.dialogInit.fragment.getActivity();
        // getActivity is null once the fragment is detached. Finishing is then skipped, but
        // navigation below still runs.
        if (activity != null) {
            activity.finish();
        }

        AppHelpers.goToOpenSimple(1, null);
    }
}
