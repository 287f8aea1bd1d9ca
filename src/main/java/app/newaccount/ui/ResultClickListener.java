package app.newaccount.ui;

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
        // -1 is Activity.RESULT_OK. It is set before finish() so the caller receives it.
        // requireActivity() throws if the fragment is detached.
        fragment.requireActivity().setResult(-1);
        fragment.requireActivity().finish();
    }
}
