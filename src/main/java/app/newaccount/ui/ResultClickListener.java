package app.newaccount.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ResultClickListener implements View.OnClickListener {
    public final NewAccountDoneFragment fragment;

    public ResultClickListener(NewAccountDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // RESULT_OK is set before finish() so the caller receives it.
        // requireActivity() throws if the fragment is detached.
        fragment.requireActivity().setResult(Activity.RESULT_OK);
        fragment.requireActivity().finish();
    }
}
