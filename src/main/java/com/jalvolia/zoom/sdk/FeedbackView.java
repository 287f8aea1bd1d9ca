package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.dradatro.bienestarazteca.R;

import app.background.tasks.FaceFeedback;

/**
 * Shows one feedback message at a time: fade out, swap text, fade in, then further changes are
 * ignored for 800 ms.
 */
public class FeedbackView extends LinearLayout {
    public View anchorView;
    /**
     * Starting at FACE_NOT_FOUND means a first FACE_NOT_FOUND update is ignored.
     */
    public FaceFeedback feedback = FaceFeedback.FACE_NOT_FOUND;
    public Animator fadeOutAnimator;
    public Animator fadeInAnimator;
    public Animation pulseAnimation;
    public AutoSizeTextView feedbackText;
    @StringRes
    public int messageResId = 0;
    public boolean changing = false;
    /**
     * Text swaps only once fade-out ends. fadeOutAnimator, fadeInAnimator and feedbackText must be
     * assigned before showMessage is first called.
     */
    public final AnimatorListenerAdapter fadeOutListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationEnd(Animator animation) {
            feedbackText.setText(getResources().getString(messageResId));
            fadeInAnimator.start();
        }
    };

    public FeedbackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void showMessage(@StringRes int resID) {
        // A repeated id, or a request during the lock, is dropped, not queued.
        if (!changing && resID != messageResId) {
            messageResId = resID;
            changing = true;
            fadeOutAnimator.start();
            // Any running pulse stops and scale resets, so new text appears at normal size.
            if (pulseAnimation != null) {
                pulseAnimation.cancel();
                pulseAnimation = null;
                feedbackText.setScaleX(1.0f);
                feedbackText.setScaleY(1.0f);
            }
            // The lock lasts 800 ms regardless of the animators' durations.
            postDelayed(new Runnable() {
                @Override
                public final void run() {
                    FeedbackView.this.changing = false;
                }
            }, 800);
        }
    }

    public final void updateFeedback(FaceFeedback feedback) {
        // Feedback is recorded before showMessage, which may still ignore it: TOO_FAR_TOP then
        // TOO_FAR_LEFT records the change but keeps the same text.
        if (feedback != this.feedback && !this.changing) {
            this.feedback = feedback;
            // Several values share one message; values not listed are recorded but change no text.
            if (feedback == FaceFeedback.HOLD_STEADY) {
                showMessage(R.string.zoom_feedback_hold_steady);
            } else if (feedback == FaceFeedback.MOVE_FACE_CLOSER) {
                showMessage(R.string.zoom_feedback_move_phone_closer);
            } else if (feedback == FaceFeedback.MOVE_FACE_EVEN_CLOSER) {
                showMessage(R.string.zoom_feedback_move_phone_even_closer);
            } else if (feedback == FaceFeedback.MOVE_FACE_FURTHER_AWAY) {
                showMessage(R.string.zoom_feedback_move_phone_away);
            } else if (feedback == FaceFeedback.FACE_CENTERED_TOO_FAR_TOP) {
                showMessage(R.string.zoom_feedback_center_face);
            } else if (feedback == FaceFeedback.FACE_CENTERED_TOO_FAR_BOTTOM) {
                showMessage(R.string.zoom_feedback_center_face);
            } else if (feedback == FaceFeedback.FACE_CENTERED_TOO_FAR_LEFT) {
                showMessage(R.string.zoom_feedback_center_face);
            } else if (feedback == FaceFeedback.FACE_CENTERED_TOO_FAR_RIGHT) {
                showMessage(R.string.zoom_feedback_center_face);
            } else if (feedback == FaceFeedback.MOVE_FACE_AWAY_A_LITTLE) {
                showMessage(R.string.zoom_feedback_move_phone_away);
            } else if (feedback == FaceFeedback.FACE_ROTATED_TOO_FAR_LEFT) {
                showMessage(R.string.zoom_feedback_face_not_upright);
            } else if (feedback == FaceFeedback.FACE_ROTATED_TOO_FAR_RIGHT) {
                showMessage(R.string.zoom_feedback_face_not_upright);
            } else if (feedback == FaceFeedback.FACE_NOT_FOUND) {
                showMessage(R.string.zoom_feedback_face_not_found);
            } else if (feedback == FaceFeedback.MOVE_PHONE_TO_EYE_LEVEL) {
                showMessage(R.string.zoom_feedback_move_phone_to_eye_level);
            } else if (feedback == FaceFeedback.FACE_NOT_LOOKING_STRAIGHT_AHEAD) {
                showMessage(R.string.zoom_feedback_face_not_looking_straight_ahead);
            } else if (feedback == FaceFeedback.USE_EVEN_LIGHTING) {
                showMessage(R.string.zoom_feedback_use_even_lighting);
            }
        }
    }
}
