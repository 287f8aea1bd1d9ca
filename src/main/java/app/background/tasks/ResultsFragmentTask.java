package app.background.tasks;

import android.app.Fragment;

public final class ResultsFragmentTask extends TimedFragmentTask {
    public ScanActivity owner;

    public ResultsFragmentTask(ScanActivity activity, Fragment fragment) {
        super(fragment);
        this.owner = activity;
    }

    @Override
    public final void onFragmentReady() {
        // replace swaps out whatever occupies containerId. The "zoom" back stack entry lets back
        // navigation restore the previous fragment.
        this.owner.getFragmentManager().beginTransaction().replace(this.owner.containerId, this.owner.resultsFragment, "Results").addToBackStack("zoom").commit();
    }
}
