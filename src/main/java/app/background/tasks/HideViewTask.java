/*
 * Sets the result container to GONE so it leaves the layout, then runs the fade-out task's onDone;
 * each step is skipped when its value is null.
 */
package app.background.tasks;

import android.app.Fragment;
import android.view.View;

public final class HideViewTask extends TimedFragmentTask {
    public FadeOutEndListener owner;

    public HideViewTask(FadeOutEndListener listener, Fragment fragment) {
        super(fragment);
        owner = listener;
    }

    @Override
    public final void onFragmentReady() {
        View container = this.owner.task.owner.resultContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }

        if(owner.task.onDone != null) {
            owner.task.onDone.run();
        }
    }
}
