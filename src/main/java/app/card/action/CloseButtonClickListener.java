/*
 * Click handler that dismisses the fragment's success dialog if one exists, finishes the host
 * activity if the fragment still has one, then calls AppHelpers.goToOpenSimple with 1 and null.
 */
package app.card.action;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util.AppHelpers;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final PriteRixOptionsFragment fragment;

    public CloseButtonClickListener(PriteRixOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.fragment.getSuccessDialog();
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        // getActivity returns null once the fragment is detached, so finish is skipped then.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

        AppHelpers.goToOpenSimple(1, null);
    }
}
