package app.background.tasks;

import android.app.Fragment;
import android.os.Handler;

import com.dradatro.bienestarazteca.R;

public final class ReadyStateTask extends TimedFragmentTask {
    public final ZoomRetryFragment retryFragment;

    @Override
    public final void onFragmentReady() {
        this.retryFragment.instructionFragment = ZoomInstructionFragment.createInstructionsAt(this.retryFragment.getResources().getString(R.string.zoom_instructions_header_ready), this.retryFragment.getResources().getString(R.string.zoom_instructions_message_ready), ZoomInstructionFragment.InstructionType.READY_OVAL, this.retryFragment.backgroundView.f.top, this.retryFragment.backgroundView.f.bottom);
        if (this.retryFragment.stage == 1) {
            this.retryFragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).replace(R.id.centerContentFrameLayout, this.retryFragment.instructionFragment).commitAllowingStateLoss();
            this.retryFragment.actionButton.setText(R.string.zoom_action_im_ready);
            this.retryFragment.backgroundView.I.setAlpha(255);
            this.retryFragment.backgroundView.ı();
            new Handler().postDelayed(new ShowFadeTask(this, this.retryFragment), 500);
        } else {
            if (this.retryFragment.layoutHolder != null) {
                if (ThemeHelper.getGradientColors().length != 0) {
                    new Handler().postDelayed(new StartTrackerTask(this, this.retryFragment), 10);
                }
            }
            this.retryFragment.actionButton.setText(R.string.zoom_action_ok);
        }
        this.retryFragment.actionButton.setEnabled(true);
    }

    public ReadyStateTask(ZoomRetryFragment zoomRetryFragment, Fragment fragment) {
        super(fragment);
        this.retryFragment = zoomRetryFragment;
    }
}
