package app.background.tasks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.jalvolia.zoom.sdk.ZoomSessionActivity;

/**
 * Shows a success outcome, then starts the ID scan for the chosen document or ends the session.
 */
public final class SessionStartRunnable implements Runnable {
    public final ZoomCancelCallback owner;
    public final DocumentSelection selection;

    public SessionStartRunnable(ZoomCancelCallback owner, DocumentSelection selection) {
        this.owner = owner;
        this.selection = selection;
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    @Override
    public final void run() {
        if (this.owner.activity.resultsFragment != null) {
            this.owner.activity.resultsFragment.showOutcome(true, null, new Runnable() {
                @Override
                public final void run() {
                    // Locks on the activity so this sequence does not interleave with other code
                    // synchronized on it.
                    synchronized (SessionStartRunnable.this.owner.activity) {
                        // A null ZoomSessionActivity.idScanProcessor finishes the whole session. SKIP ends only
                        // the ID scan, with SKIPPED.
                        if (ZoomSessionActivity.idScanProcessor == null) {
                            SessionStartRunnable.this.owner.activity.finishSession(SessionStartRunnable.this.owner.activity.sessionResult.status, null);
                        } else if (SessionStartRunnable.this.selection == DocumentSelection.SKIP) {
                            SessionStartRunnable.this.owner.activity.endIdScan(SessionStartRunnable.this.owner.activity.sessionResult.status, FailureReason.SKIPPED);
                        } else {
                            // Keeps the current status and attaches the scan data.
                            SessionStartRunnable.this.owner.activity.sessionResult = new SessionResult(SessionStartRunnable.this.owner.activity.sessionResult.status, SessionStartRunnable.this.owner.activity.scanData);
                            SessionStartRunnable.this.owner.activity.idScanStarted = true;
                            SessionStartRunnable.this.owner.activity.documentCaptured = false;
                            // Any other selection, including SELECTION_SCREEN, leaves the type
                            // NOT_SELECTED.
                            if (SessionStartRunnable.this.selection == DocumentSelection.SELECT_ID_CARD) {
                                SessionStartRunnable.this.owner.activity.documentType = DocumentType.ID_CARD;
                            } else if (SessionStartRunnable.this.selection == DocumentSelection.SELECT_PASSPORT) {
                                SessionStartRunnable.this.owner.activity.documentType = DocumentType.PASSPORT;
                            } else {
                                SessionStartRunnable.this.owner.activity.documentType = DocumentType.NOT_SELECTED;
                            }
                            // A null captureHost means the camera was already released, so the
                            // scan ends with CAMERA_ERROR.
                            if (SessionStartRunnable.this.owner.activity.captureHost == null) {
                                ErrorLogger.reportThrowable(new Throwable("ID Scan started when camera has been cleaned up"));
                                SessionStartRunnable.this.owner.activity.endIdScan(SessionStartRunnable.this.owner.activity.sessionResult.status, FailureReason.CAMERA_ERROR);
                            } else {
                                View ez = SessionStartRunnable.this.owner.activity.captureHost.getView();
                                SessionStartRunnable.this.owner.activity.previewFrame.animate().alpha(0.0f).setDuration(300);
                                // The old capture view fades over 300 ms and is hidden at the end,
                                // while the camera stops right away.
                                ez.animate().alpha(0.0f).setDuration(300).setListener(new HideViewListener(ez));
                                SessionStartRunnable.this.owner.activity.stopCamera();
                                try {
                                    // On CipherException the scan ends with CAMERA_ERROR, but the
                                    // touch listener, timeout and reveal below still run.
                                    SessionStartRunnable.this.owner.activity.captureHost = CaptureHost.createCaptureView(SessionStartRunnable.this.owner.activity.cameraContainer, SessionStartRunnable.this.owner.activity, true);
                                    SessionStartRunnable.this.owner.activity.captureHost.attachSession(SessionStartRunnable.this.owner.activity.captureSession);
                                } catch (CipherException e) {
                                    ErrorLogger.reportThrowable(e);
                                    new StringBuilder("Camera exception: ").append(e.getMessage()).toString();
                                    SessionStartRunnable.this.owner.activity.endIdScan(SessionStartRunnable.this.owner.activity.sessionResult.status, FailureReason.CAMERA_ERROR);
                                }
                                SessionStartRunnable.this.owner.activity.cameraContainer.setOnTouchListener(new CameraTouchListener(SessionStartRunnable.this.owner.activity));
                            }
                            SessionStartRunnable.this.owner.activity.timeoutHandler = new Handler();
                            // After 60000 ms (one minute) the session finishes as TIMED_OUT.
                            SessionStartRunnable.this.owner.activity.timeoutHandler.postDelayed(new TimeoutRunnable(SessionStartRunnable.this.owner.activity), 60000);
                            SessionStartRunnable.this.owner.activity.runOnUiThread(new ResultRevealRunnable(SessionStartRunnable.this.owner.activity, SessionStartRunnable.this.selection == DocumentSelection.SELECTION_SCREEN));
                            if (SessionStartRunnable.this.owner.activity.resultsFragment != null) {
                                ResultsFragment fragment = SessionStartRunnable.this.owner.activity.resultsFragment;
                                FragmentRemovalAction action = new FragmentRemovalAction(SessionStartRunnable.this.owner.activity, SessionStartRunnable.this.owner.activity.resultsFragment);
                                // getActivity is null once the fragment is detached, and the
                                // update is then skipped.
                                Activity hostActivity = fragment.getActivity();
                                if (hostActivity != null) {
                                    hostActivity.runOnUiThread(new ResultsFragmentUpdate(fragment, fragment, action));
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
