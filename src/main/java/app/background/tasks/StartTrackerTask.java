package app.background.tasks;

import android.app.Fragment;

import com.jalvolia.zoom.sdk.aj;

public final class StartTrackerTask extends TimedFragmentTask {
    public ReadyStateTask readyTask;

    @Override
    public final void onFragmentReady() {
        aj crossfadeView = this.readyTask.retryFragment.layoutHolder.crossfadeView;
        if (crossfadeView.f.length != 0) {
            crossfadeView.g = 0;
            crossfadeView.h = true;
            crossfadeView.COm9();
            crossfadeView.CoM4();
        }
    }

    public StartTrackerTask(ReadyStateTask readyStateTask, Fragment fragment) {
        super(fragment);
        this.readyTask = readyStateTask;
    }
}
