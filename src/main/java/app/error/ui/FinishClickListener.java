/*
 * Finishes the activity that hosts the given ErrorFragment2 when the clicked view is tapped.
 */
package app.error.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FinishClickListener implements View.OnClickListener {
    public final ErrorFragment2 fragment;

    public FinishClickListener(ErrorFragment2 errorFragment2) {
        this.fragment = errorFragment2;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached, so a late click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
