package app.background.tasks;

import com.jalvolia.zoom.sdk.ZoomSessionActivity;
import com.jalvolia.zoom.sdk.bk;

/**
 * Creates the light monitor and stores it on the fragment. startSession runs it on the thread
 * pool.
 */
public final class DetectorInitializer implements Runnable {

    public ZoomDialogFragment fragment;

    public DetectorInitializer(ZoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The plain field write is the only hand-off, so readers may briefly still see null.
        this.fragment.sessionMonitor = new bk((ZoomSessionActivity) fragment.getActivity());
    }
}
