/*
 * Exit click handler for the email-notice screen. It stops the fragment's countdown timer when one
 * exists, then pops the current fragment through the back handler.
 */
package app.block.ui;

import android.os.CountDownTimer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final NotifyEmailFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifyEmailFragment notifyEmailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(notifyEmailFragment, "this$0");
        // The timer is cancelled before popping so it does not keep running for a screen that has
        // already been removed. A null timer is skipped.
        CountDownTimer countDownTimer = notifyEmailFragment.getTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        notifyEmailFragment.getBackHandler().popFragment();
    }

    public ExitClickListener(NotifyEmailFragment notifyEmailFragment) {
        this.fragment = notifyEmailFragment;
    }
}
