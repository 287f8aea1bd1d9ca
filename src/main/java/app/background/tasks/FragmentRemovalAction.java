/*
 * When its fragment is ready, removes the activity's overlay fragment, if any, and clears the
 * activity's reference to it; it does nothing while the activity is finishing.
 */
package app.background.tasks;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class FragmentRemovalAction extends TimedFragmentTask {
    public ScanActivity activity;

    public FragmentRemovalAction(ScanActivity activity, Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    @Override
    public final void onFragmentReady() {
        if (activity.isFinishing()) {
            return;
        }
        FragmentTransaction beginTransaction = activity.getFragmentManager().beginTransaction();
        if (activity.overlayFragment != null && !activity.isFinishing()) {
            // commitAllowingStateLoss lets the removal proceed after state has been saved, where
            // commit would throw.
            beginTransaction.remove(activity.overlayFragment).commitAllowingStateLoss();
        }
        activity.overlayFragment = null;
    }
}
