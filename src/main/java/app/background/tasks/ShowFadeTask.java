package app.background.tasks;

import android.app.Fragment;

import com.jalvolia.zoom.sdk.bf;
import com.jalvolia.zoom.sdk.bf$lpt2;

public final class ShowFadeTask extends TimedFragmentTask {

    public ReadyStateTask readyTask;

    @Override
    public final void onFragmentReady() {
        bf backgroundView = this.readyTask.retryFragment.backgroundView;
        backgroundView.postDelayed(new bf$lpt2(backgroundView), 0);
    }

    public ShowFadeTask(ReadyStateTask readyStateTask, Fragment fragment) {
        super(fragment);
        this.readyTask = readyStateTask;
    }
}
