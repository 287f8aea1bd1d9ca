/*
 * Positive-button handler for the phone-notice cancel dialog. It cancels the fragment's countdown
 * timer when one exists, then calls AppHelpers.goToOpenWithListener to leave the flow.
 */
package app.block.ui;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCancelListener implements DialogInterface.OnClickListener {
    public final NotifyPhoneFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NotifyPhoneFragment notifyPhoneFragment = this.fragment;
        Intrinsics.checkNotNullParameter(notifyPhoneFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        CountDownTimer countDownTimer = notifyPhoneFragment.getTimer();
        // The timer is null when none was started, so it is cancelled only when present. Stopping
        // it before leaving keeps it from ticking on after the flow has been left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AppHelpers.goToOpenWithListener(1, null, 2, null);
    }

    public ConfirmCancelListener(NotifyPhoneFragment notifyPhoneFragment) {
        this.fragment = notifyPhoneFragment;
    }
}
