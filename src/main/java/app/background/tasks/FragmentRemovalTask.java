package app.background.tasks;

import android.app.Fragment;

public final class FragmentRemovalTask extends TimedFragmentTask {
    public RetryFragmentRunnable parent;

    public FragmentRemovalTask(RetryFragmentRunnable parent, Fragment fragment) {
        super(fragment);
        this.parent = parent;
    }

    @Override 
    public final void onFragmentReady() {
        // Skips the transaction once the activity is finishing.
        if (this.parent.owner.owner.activity.isFinishing()) {
            return;
        }
        // commitAllowingStateLoss lets the removal go through even after state was saved. Clearing
        // the field makes later null checks skip the removed fragment.
        this.parent.owner.owner.activity.getFragmentManager().beginTransaction().remove(this.parent.owner.owner.activity.resultsFragment).commitAllowingStateLoss();
        this.parent.owner.owner.activity.resultsFragment = null;
    }
}
