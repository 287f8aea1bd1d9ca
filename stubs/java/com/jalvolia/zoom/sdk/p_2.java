/*
 * Stand-in for the face-scan SDK's session engine (p_2), which the tree does not hold and no registry serves: its work
 * (face detection and liveness on camera frames) is done by the SDK's native library, which cannot be had here either.
 * Written from the callers in app.background.tasks (CaptureHost, CameraController, CameraPreview, ZoomListenerAdapter,
 * BaseListener, RequestSender, SessionRequestRunnable): only the members they use. Without the native engine no session
 * runs, so it never asks for frames (d() is false) and a frame handed to it is dropped.
 */
package com.jalvolia.zoom.sdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.background.tasks.FaceDetectionResult;
import app.background.tasks.FeedbackMessage;
import app.background.tasks.ZoomStatus;

public final class p_2 {
    /** Identifier of the running session, sent with the SDK's requests; none runs here. */
    public static String q = "";

    /** Listeners told of each frame's face status. */
    public final List<WeakReference<V>> NUL_4 = new ArrayList<>();

    private final List<B> feedbackListeners = new ArrayList<>();

    /** Registers a feedback listener. */
    public synchronized void c(B listener) {
        feedbackListeners.add(listener);
    }

    /** Whether the engine takes camera frames now: never, as the engine is missing. */
    public boolean d() {
        return false;
    }

    /** Takes one camera frame; without the engine it is dropped. */
    public void a(byte[] frame, int width, int height, int rotation, Boolean camera2) {
    }

    /** Told of the face status of each frame. */
    public interface V {
        void ı();

        void ɩ();

        void ǃ();

        void onFaceStatus(ZoomStatus status, FaceDetectionResult result);
    }

    /** Told of the session's feedback messages. */
    public interface B {
        void ǃ();

        void onFeedback(FeedbackMessage message);
    }

    /** One camera frame kept by the session screen. */
    public static final class d {
        public final byte[] data;
        public final int width;
        public final int height;

        public d(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}
