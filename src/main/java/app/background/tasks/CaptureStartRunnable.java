/*
 * Moves ScanActivity from its intro into document capture for one side. Once retryCount reaches 5,
 * it finishes the activity with the stored result instead. Otherwise it resets capture and chooses
 * the document type, expected face and instruction text, then redraws the outline. It fades the
 * intro out and the frame in, shows the controls and resumes the camera. Controls are enabled 800
 * ms later, and CaptureStartDelayedRunnable runs at 1000 ms.
 */
package app.background.tasks;

import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dradatro.bienestarazteca.R;
import com.jalvolia.zoom.sdk.bd;

public final class CaptureStartRunnable implements Runnable{
    public final CaptureRequestRunnable request;
    public CaptureStartRunnable(CaptureRequestRunnable request) {
        this.request = request;
    }

    @Override
    public final void run() {
        // Checked before any UI change, so a session that has used up its retries ends without
        // showing capture again.
        if (request.listener.activity.retryCount >= 5) {
            request.listener.activity.finishWithResult(request.listener.activity.resultState.result, request.listener.activity.scanState.session);
            return;
        }
        request.listener.activity.resetCapture();
        request.listener.activity.captureStarted = true;
        request.listener.activity.currentSide = request.side;
        // A passport always uses the front face whatever side was asked for; only ID cards tell
        // BACK apart, and any other side value counts as front.
        if (request.listener.activity.scanState.documentType == DocumentType.PASSPORT) {
            request.listener.activity.activeDocumentType = DocumentType.PASSPORT;
            request.listener.activity.instructionText.setText(R.string.zoom_idscan_capture_passport_instruction_message);
            request.listener.activity.expectedFace = ScanActivity.Face.FRONT;
        } else if (this.request.side == DocumentSide.BACK) {
            request.listener.activity.activeDocumentType = DocumentType.ID_CARD;
            request.listener.activity.instructionText.setText(R.string.zoom_idscan_capture_id_card_back_instruction_message);
            request.listener.activity.expectedFace = ScanActivity.Face.BACK;
        } else {
            request.listener.activity.activeDocumentType = DocumentType.ID_CARD;
            request.listener.activity.instructionText.setText(R.string.zoom_idscan_capture_id_card_front_instruction_message);
            request.listener.activity.expectedFace = ScanActivity.Face.FRONT;
        }
        bd outline = request.listener.activity.outlineView;
        // The outline view reads the active document type, so the type is set before
        // postInvalidate asks for a redraw.
        outline.s = request.listener.activity.activeDocumentType;
        outline.b = true;
        outline.postInvalidate();
        request.listener.activity.introOverlay.setAlpha(1.0f);
        // The intro is reset to full opacity and then fades out over 300 ms after a 500 ms delay,
        // while the capture frame fades in over 500 ms straight away.
        request.listener.activity.introOverlay.animate().alpha(0.0f).setDuration(300).setStartDelay(500).setInterpolator(new DecelerateInterpolator());
        request.listener.activity.captureFrame.animate().alpha(1.0f).setDuration(500).setStartDelay(0).setInterpolator(new DecelerateInterpolator());
        request.listener.activity.loadingView.setVisibility(View.INVISIBLE);
        request.listener.activity.captureControls.setVisibility(View.VISIBLE);
        request.listener.activity.guideOverlay.setVisibility(View.VISIBLE);
        request.listener.activity.setBusy(false);
        request.listener.activity.cameraController.resume();
        // new Handler() binds to the current thread's Looper, so this method must run on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        // At 800 ms the intro fade (500 ms delay + 300 ms) has just finished, so the buttons
        // cannot be tapped while the overlay is still visible.
        handler.postDelayed(new Runnable() {
            public final CaptureStartRunnable owner = CaptureStartRunnable.this;
            @Override
            public final void run() {
                owner.request.listener.activity.backButton.setEnabled(true);
                owner.request.listener.activity.inputEnabled = true;
                owner.request.listener.activity.captureButton.setEnabled(true);
                owner.request.listener.activity.helpButton.setEnabled(true);
            }
        }, 800);
        handler.postDelayed(new CaptureStartDelayedRunnable(this, request.listener.activity.overlayFragment), 1000);
    }

}
