package app.background.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dradatro.bienestarazteca.R;
import com.jalvolia.zoom.sdk.bf$COm9;
import com.jalvolia.zoom.sdk.bf$CoM4;
import com.jalvolia.zoom.sdk.NativeSdkLoader;

public final class ZoomRetryFragment extends ZoomDialogFragment {

    public ZoomLayoutHolder layoutHolder;

    public int stage = 0;

    public ZoomInstructionFragment instructionFragment;

    public boolean zoomTimeout;

    public Handler timeoutHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.timeoutHandler = new Handler();
        final ZoomRetryFragment fragment = this;
        // Leaves the retry screen when the user does not act within a minute.
        this.timeoutHandler.postDelayed(new TimedFragmentTask(this) {
            @Override
            public final void onFragmentReady() {
                CameraCallback activity = (CameraCallback) fragment.getActivity();
                if (activity != null) {
                    ZoomRetryFragment retry = fragment;
                    retry.zoomTimeout = retry.getArguments().getBoolean("zoomTimeout");
                    activity.onRetryExit(fragment.zoomTimeout);
                }
            }
        }, 60000);
        getArguments().getBoolean("RetryWarningFlag");
        this.zoomTimeout = getArguments().getBoolean("zoomTimeout");
        ZoomInstructionFragment.createInstructions("", "", ZoomInstructionFragment.InstructionType.GENERIC);
        this.layoutHolder = new ZoomLayoutHolder();
        if (NativeSdkLoader.O().size() != 0 && LicenseStatusChecker.defaultInstance.showRetryImages) {
            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).add(R.id.centerContentFrameLayout, this.layoutHolder).commitAllowingStateLoss();
        } else if (LicenseStatusChecker.defaultInstance.showReadyInstructions) {
            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).add(R.id.centerContentFrameLayout, this.instructionFragment).commitAllowingStateLoss();
            this.stage = 1;
        }
    }

    @Override
    public final void onViewUpdated() {
        new Handler(Looper.getMainLooper()).post(new ReadyTextAnimTask(this, this));
        this.backgroundView.postDelayed(new bf$CoM4(this.backgroundView), 0);
    }

    @Override
    public final void onTransitionComplete() {
        this.loadingView.setVisibility(8);
        this.actionButton.setEnabled(false);
        this.backgroundView.postDelayed(new bf$COm9(this.backgroundView, ThemeHelper.getConfigAlpha(getActivity()), 0), 0);
        if (this.timeoutHandler == null) {
            this.timeoutHandler = new Handler();
            final ZoomRetryFragment fragment = this;
            this.timeoutHandler.postDelayed(new TimedFragmentTask(this) {
                @Override
                public final void onFragmentReady() {
                    CameraCallback activity = (CameraCallback) fragment.getActivity();
                    if (activity != null) {
                        ZoomRetryFragment retry = fragment;
                        retry.zoomTimeout = retry.getArguments().getBoolean("zoomTimeout");
                        activity.onRetryExit(fragment.zoomTimeout);
                    }
                }
            }, 60000);
        }
        this.timeoutHandler.post(new ReadyStateTask(this, this));
    }

    @Override
    public final void onActionTriggered() {
        if (this.layoutHolder != null && this.layoutHolder.crossfadeView != null) {
            this.layoutHolder.crossfadeView.NUL();
        }
        if (this.stage == 0) {
            this.stage = 0;
            if (LicenseStatusChecker.defaultInstance.showReadyInstructions) {
                ZoomInstructionFragment instructions = this.instructionFragment;
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.zoom_slide_in_left, R.anim.zoom_slide_out_left).replace(R.id.centerContentFrameLayout, instructions, "centerContentFrameLayout").commitAllowingStateLoss();
                this.backgroundView.ι();
            } else {
                this.stage = 0 + 1;
            }
        }
        if (this.stage > 0) {
            if (this.timeoutHandler != null) {
                this.timeoutHandler.removeCallbacksAndMessages(null);
                this.timeoutHandler = null;
            }
            final ZoomRetryFragment fragment = this;
            animateFadeOut(new TimedFragmentTask(this) {
                @Override
                public final void onFragmentReady() {
                    CameraCallback activity = (CameraCallback) fragment.getActivity();
                    if (activity != null) {
                        activity.onRetryContinue();
                    }
                }
            }, 1000);
        } else {
            final ZoomRetryFragment fragment = this;
            new Handler().postDelayed(new TimedFragmentTask(this) {
                @Override
                public final void onFragmentReady() {
                    fragment.actionButton.setText(R.string.zoom_action_im_ready);
                    fragment.actionButtonLayout.setEnabled(true);
                    fragment.actionButton.setEnabled(true);
                    fragment.actionButton.setTextColor((LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).colorScheme.actionTextColor);
                }
            }, 900);
        }
        this.stage++;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeCallbacksAndMessages(null);
            this.timeoutHandler = null;
        }
        if (this.layoutHolder != null && this.layoutHolder.crossfadeView != null) {
            this.layoutHolder.crossfadeView.NUL();
        }
    }

    @Override
    public final void onBackPressed() {
        CameraCallback activity = (CameraCallback) getActivity();
        if (activity != null) {
            activity.onRetryExit(this.zoomTimeout);
        }
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeCallbacksAndMessages(null);
            this.timeoutHandler = null;
        }
        if (this.layoutHolder != null && this.layoutHolder.crossfadeView != null) {
            this.layoutHolder.crossfadeView.NUL();
        }
    }
}
