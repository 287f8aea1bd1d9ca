package app.background.tasks;

import android.os.Bundle;
import android.os.Handler;

import com.jalvolia.zoom.sdk.NativeSdkLoader;

/**
 * Runs after a failure outcome is shown. It either ends the session or adds the retry screen, and
 * then removes the results fragment 1 s later.
 */
public final class RetryFragmentRunnable implements Runnable {
    public final SessionCancelRunnable owner;

    public RetryFragmentRunnable(SessionCancelRunnable owner) {
        this.owner = owner;
    }

    @Override 
    public final void run() {
        if (this.owner.owner.activity.isFinishing()) {
            return;
        }
        // A lockout only reports its status, and the code below still runs.
        if (LockoutManager.isLockedOut(this.owner.owner.activity)) {
            this.owner.owner.activity.reportStatus(SessionStatus.LOCKED_OUT);
        }
        // With neither header nor footer shown, the session ends instead of offering a retry. Only
        // the retry path records a failed attempt.
        if (!LicenseStatusChecker.defaultInstance.showHeader && !LicenseStatusChecker.defaultInstance.showFooter) {
            this.owner.owner.activity.resultPending = false;
            NativeSdkLoader.a();
            ScanActivity scanActivity = this.owner.owner.activity;
            SessionEndFragment fragment = new SessionEndFragment();
            Bundle bundle = new Bundle();
            bundle.putString("reason",null);
            fragment.setArguments(bundle);
            scanActivity.endFragment = fragment;
            this.owner.owner.activity.showEndFragment();
        } else {
            LockoutManager.recordFailedAttempt(this.owner.owner.activity);
            ScanActivity scanActivity2 = this.owner.owner.activity;
            ZoomRetryFragment fragment2 = new ZoomRetryFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("RetryWarningFlag", false);
            bundle2.putBoolean("zoomTimeout", false);
            fragment2.setArguments(bundle2);
            scanActivity2.retryFragment = fragment2;
            this.owner.owner.activity.getFragmentManager().beginTransaction().add(this.owner.owner.activity.containerId, this.owner.owner.activity.retryFragment, "RetryZoom").commit();
        }
        // resultsFragment is read now, before the 1000 ms delay, so the task removes the fragment
        // shown at this moment.
        new Handler().postDelayed(new FragmentRemovalTask(this, this.owner.owner.activity.resultsFragment), 1000);
    }
}
