/*
 * Dialog warning that the library version is outdated, whose action button stays locked for seven
 * seconds. onTransitionComplete fills in the image, the header, two text blocks split at the blank
 * line and the version subtext. It then disables the button and starts a 7000 ms timer that
 * re-enables it with new text. A pause cancels the timer and sets it aside, and resuming restarts
 * it from the full seven seconds if the button is still disabled. The button continues the host's
 * session; Back cancels the timer and exits the session.
 */
package app.background.tasks;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradatro.bienestarazteca.R;

public final class VersionWarningFragment extends ZoomDialogFragment {
    public CountDownTimer countDownTimer;
    /**
     * Holds the cancelled timer between onPause and onResume, while countDownTimer is null.
     */
    private CountDownTimer pausedTimer;
    public VersionWarningFragment() {
        this.countDownTimer = null;
    }

    @Override
    public final void onActionTriggered() {
        // The cast expects the host activity to be a CameraHost; getActivity returns null once
        // detached, hence the check.
        CameraHost host = (CameraHost) getActivity();
        if (host != null) {
            host.continueSession();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            // The timer is moved aside rather than dropped, so onResume can tell it was running
            // when the pause happened.
            this.pausedTimer = this.countDownTimer;
            this.countDownTimer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pausedTimer != null) {
            // An enabled button means the timer had already finished, so it is not restarted;
            // pausedTimer is cleared in both cases.
            if (this.actionButton != null && !this.actionButton.isEnabled()) {
                this.countDownTimer = this.pausedTimer.start();
            }
            this.pausedTimer = null;
        }
    }

    @Override
    public final void onTransitionComplete() {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.zoom_logo_big);
        dialogImage.setImageDrawable(drawable);
        this.dialogImage.setVisibility(View.VISIBLE);
        this.headerView.setText("Version Warning");
        String[] fromHtml = "You are using an outdated version of ZoOm in a non-production App.\n\nPlease let the application owner know that this application needs to be upgraded.".split("\n\n");
        // The message has exactly one blank line, so the split gives two parts; the else branch,
        // which shows the whole text in one view, covers any other count.
        if (fromHtml.length == 2) {
            this.text1View.setText(fromHtml[0]);
            this.text2View.setText(fromHtml[1]);
            this.text2View.setVisibility(View.VISIBLE);
        } else {
            this.text1View.setText("You are using an outdated version of ZoOm in a non-production App.\n\nPlease let the application owner know that this application needs to be upgraded.");
            this.text2View.setVisibility(View.GONE);
        }
        this.iconSubtextView.setVisibility(View.VISIBLE);
        this.iconSubtextView.setText("v8.10.0");
        this.headerView.setLetterSpacing(0.05f);
        this.actionButton.setText("One Moment");
        this.actionButton.setEnabled(false);
        // 7000 ms with 1000 ms ticks; onTick is empty, so the button keeps its "One Moment" text
        // until onFinish.
        this.countDownTimer = new CountDownTimer(7000L, 1000L) {
            @Override
            public final void onFinish() {
                VersionWarningFragment.this.actionButton.setText("I'll Let Them Know");
                VersionWarningFragment.this.actionButton.setEnabled(true);
            }

            @Override
            public final void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    public final void onViewUpdated() {
    }

    @Override
    public final void onBackPressed() {
        // Cancelling before the exit keeps onFinish from changing the button after the session has
        // ended.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = null;
        CameraHost host = (CameraHost) getActivity();
        if (host != null) {
            host.exitSession(false);
        }
    }
}
