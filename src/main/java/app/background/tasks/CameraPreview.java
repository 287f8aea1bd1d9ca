package app.background.tasks;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolia.zoom.sdk.Code;
import com.jalvolia.zoom.sdk.ZoomSessionActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Preview backed by the legacy Camera API: opens the camera, hands preview
 * frames to the session, sets the flash mode and handles auto and tap focus.
 */
public final class CameraPreview extends CaptureHost implements SurfaceHolder.Callback,
        Camera.PreviewCallback, Camera.ErrorCallback,
        Camera.AutoFocusCallback {

    /** Counters stepped all through the class; their parity picks branches that end in a throw. */
    public static int guardIndex;
    public static int guardSeed = 1;
    public static char[] encodedChars = {};

    public WeakReference<CameraCallback> activityRef;
    public Code previewView;
    public SurfaceHolder surfaceHolder;
    public Handler handler;
    public Camera camera;
    public Camera.AutoFocusCallback autoFocusCallback;
    /** Camera image rotation relative to the display; sent along with each preview frame. */
    public int displayRotation;
    /** Set once the camera has been started; pictures are only taken after that. */
    public boolean cameraReady;
    public boolean stopped = false;

    public CameraPreview(Activity activity) {
        this.autoFocusCallback = new NoOpAutoFocus();
        this.camera = null;
        this.cameraReady = false;
        this.activityRef = new WeakReference<>((CameraCallback) activity);
        this.handler = new Handler();
        this.previewView = new Code(activity);
        previewView.getHolder().addCallback(this);
    }

    /** Picks the largest picture size matching {@code aspect}, else the largest overall. */
    public static Camera.Size findPictureSize(Camera.Parameters parameters, float aspect) {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public final int compare(Camera.Size lhs, Camera.Size rhs) {
                return (rhs.width * rhs.height) - (lhs.width * lhs.height);
            }
        });
        Iterator<Camera.Size> it = sizes.iterator();
        while (it.hasNext()) {
            Camera.Size candidate = it.next();
            if ((float) candidate.width / candidate.height == aspect) {
                int guardNext = guardSeed + 119;
                guardIndex = guardNext % 128;
                if ((guardNext % 2 == 0)) {
                    return candidate;
                }
                throw null;
            }
        }
        Camera.Size largest = sizes.get(0);
        int guardNext = guardSeed + 59;
        guardIndex = guardNext % 128;
        if (guardNext % 2 == 0) {
            return largest;
        }
        throw null;
    }

    /** Decodes {@code length} characters of the shared table starting at {@code start}. */
    public static String decodeString(char key, int start, int length) {
        int guardNext = guardSeed + 43;
        guardIndex = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
        char[] decoded = new char[length];
        int guardNext2 = guardSeed + 3;
        guardIndex = guardNext2 % 128;
        boolean condition2 = (guardNext2 % 2 != 0);
        for (int loop = 0; loop < length; loop++) {
            decoded[loop] = (char) (encodedChars[start + loop] ^ (loop * (-8116843936615216727L)) ^ key);
            int guardNext3 = guardIndex + 49;
            guardSeed = guardNext3 % 128;
            boolean c2 = (guardNext3 % 2 != 0);
        }
        return new String(decoded);
    }

    /**
     * Turns a position on the camera's -1000..1000 grid into the start edge of the
     * focus area; positions near the borders are clamped to +/-850.
     */
    public static int toFocusCoordinate(int value) {
        if (Math.abs(value) + 150 > 1000) {
            int guardNext = guardSeed + 3;
            guardIndex = guardNext % 128;
            boolean condition = (guardNext % 2 != 0);
            if (value <= 0) {
                return -850;
            }
            int guardNext2 = guardSeed + 11;
            guardIndex = guardNext2 % 128;
            int guardNext4 = guardIndex + 107;
            guardSeed = guardNext4 % 128;
            return 850;
        }
        int guardNext3 = guardSeed + 31;
        guardIndex = guardNext3 % 128;
        boolean z = (guardNext3 % 2 != 0);
        return value - 150;
    }

    /**
     * Opens the front-facing camera; in legacy mode opens camera 0, or camera 1
     * when camera 0 cannot be queried.
     */
    public static Camera openCamera(Camera.CameraInfo info) throws Exception {
        int guardNext = guardIndex + 67;
        guardSeed = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
        int cameraId;
        if (CaptureHost.useLegacyPreview) {
            int guardNext2 = guardIndex + 31;
            guardSeed = guardNext2 % 128;
            boolean z = guardNext2 % 2 != 0;
            try {
                Camera.getCameraInfo(0, info);
                cameraId = 0;
            } catch (RuntimeException e) {
                cameraId = 1;
            }
            return Camera.open(cameraId);
        }
        cameraId = 0;
        try {
            Camera.getCameraInfo(1, info);
            int guardNext3 = guardSeed + 19;
            guardIndex = guardNext3 % 128;
            boolean z2 = (guardNext3 % 2 != 0);
            cameraId = 1;
        } catch (RuntimeException e) {
            Camera.getCameraInfo(0, info);
        }
        if (info.facing != 1) {
            throw new ZoomException(decodeString((char) 9675, 74, 33).intern());
        }
        return Camera.open(cameraId);
    }

    /**
     * Opens the camera once to pick a preview size: the largest one whose aspect ratio
     * reaches the highest possible of 1.7 down to 1.3 (width 640 to 1920), or in legacy
     * mode the largest one matching the configured aspect ratio. Also records the
     * largest supported preview size.
     */
    public static synchronized FileLoader choosePreviewSize() throws Exception {
        float[] fallbackRatios = {1.7f, 1.6f, 1.5f, 1.4f, 1.3f};
        ArrayList<Camera.Size> candidates = new ArrayList<>();
        Camera camera = openCamera(new Camera.CameraInfo());
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public final int compare(Camera.Size lhs, Camera.Size rhs) {
                return (rhs.width * rhs.height) - (lhs.width * lhs.height);
            }
        });
        tag = sizes.get(0).width + decodeString('\u0000', 167, 1).intern() + sizes.get(0).height;
        if (!CaptureHost.useLegacyPreview) {
            for (float ratio : fallbackRatios) {
                int guardNext = guardSeed + 45;
                guardIndex = guardNext % 128;
                boolean c1 = guardNext % 2 != 0;
                for (Camera.Size size : sizes) {
                    int guardNext2 = guardSeed + 83;
                    guardIndex = guardNext2 % 128;
                    boolean c2 = guardNext2 % 2 != 0;
                    float width = size.width;
                    float height = size.height;
                    float currentRatio = width / height;
                    if (currentRatio >= ratio) {
                        int guardNext3 = guardSeed + 59;
                        guardIndex = guardNext3 % 128;
                        boolean withinLimit = guardNext3 % 2 != 0
                                ? !(width - height > 1.9f)
                                : !(currentRatio > 1.9f);
                        if (withinLimit && width >= 640.0f && width <= 1920.0f) {
                            candidates.add(size);
                        }
                    }
                }
                if (candidates.size() > 0) {
                    break;
                }
            }
        } else {
            for (Camera.Size size : sizes) {
                int guardNext = guardSeed + 15;
                guardIndex = guardNext % 128;
                boolean c2 = guardNext % 2 != 0;
                float ratio = (float) size.width / size.height;
                if (ratio == aspectRatio) {
                    candidates.add(size);
                }
            }
        }
        camera.stopPreview();
        camera.release();
        Camera.Size chosen = candidates.get(0);
        return new FileLoader(chosen.width, chosen.height);
    }

    @Override
    public final void startCapture() {
        Camera camera = this.camera;
        if ((camera == null ? 0 : 1) != 0) {
            int guardNext = guardIndex + 19;
            guardSeed = guardNext % 128;
            boolean z = (guardNext % 2 != 0);
            if (CaptureHost.useLegacyPreview) {
                camera.stopPreview();
                this.camera.setPreviewCallback(this);
                this.camera.startPreview();
                int guardNext2 = guardSeed + 55;
                guardIndex = guardNext2 % 128;
                boolean condition = (guardNext2 % 2 != 0);
            }
        }
    }

    @Override
    public final void handleTouch(MotionEvent event, ViewGroup view) {
        int guardNext = guardIndex + 119;
        guardSeed = guardNext % 128;
        if (guardNext % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (this.camera == null) {
            return;
        }
        Camera.Parameters parameters = this.camera.getParameters();
        float xRatio = event.getX() / view.getWidth();
        float yRatio = event.getY() / view.getHeight();
        Float xMapped = (xRatio * 2000.0f) - 1000.0f;
        Float yMapped = (yRatio * 2000.0f) - 1000.0f;
        int focusX = toFocusCoordinate(xMapped.intValue());
        int focusY = toFocusCoordinate(yMapped.intValue());
        Rect focusArea = new Rect(focusX, focusY, focusX + 300, focusY + 300);
        if (parameters.getSupportedFocusModes().contains(decodeString((char) 13261, 52, 18).intern())) {
            int guardNext2 = guardIndex + 39;
            guardSeed = guardNext2 % 128;
            boolean condition2 = (guardNext2 % 2 != 0);
            parameters.setFocusMode(decodeString((char) 13261, 52, 18).intern());
            int guardNext3 = guardIndex + 125;
            guardSeed = guardNext3 % 128;
            boolean z3 = (guardNext3 % 2 != 0);
        }
        parameters.setFocusMode(decodeString('\u0000', 70, 4).intern());
        ArrayList<Camera.Area> areas = new ArrayList<>();
        areas.add(new Camera.Area(focusArea, 800));
        parameters.setFocusAreas(areas);
        this.camera.setParameters(parameters);
        this.camera.autoFocus(autoFocusCallback);
    }

    @Override
    public final void setActive(boolean on) {
        int guardNext = guardIndex + 63;
        guardSeed = guardNext % 128;
        boolean z = (guardNext % 2 != 0);
        this.camera.stopPreview();
        Camera.Parameters parameters = this.camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (!(flashModes == null) && flashModes.size() > 0) {
            if (on) {
                int guardNext2 = guardIndex + 33;
                guardSeed = guardNext2 % 128;
                boolean supported = guardNext2 % 2 == 0
                        ? flashModes.contains(decodeString('\u0000', 115, 2).intern())
                        : flashModes.contains(decodeString('\u0000', 44, 5).intern());
                if (supported) {
                    parameters.setFlashMode(decodeString('\u0000', 44, 5).intern());
                    this.camera.setParameters(parameters);
                    this.camera.startPreview();
                    return;
                }
            }
            if (!on) {
                int guardNext3 = guardSeed + 15;
                guardIndex = guardNext3 % 128;
                boolean supported = guardNext3 % 2 != 0
                        ? flashModes.contains(decodeString('\u0458', 62, 5).intern())
                        : flashModes.contains(decodeString('\u0458', 49, 3).intern());
                if (supported) {
                    parameters.setFlashMode(decodeString('\u0458', 49, 3).intern());
                }
            }
        }
        this.camera.setParameters(parameters);
        this.camera.startPreview();
    }

    public final synchronized void releaseCamera() {
        int guardNext = guardIndex + 53;
        guardSeed = guardNext % 128;
        boolean z = (guardNext % 2 != 0);
        this.stopped = true;
        Camera tempCamera = this.camera;
        if (tempCamera != null) {
            try {
                tempCamera.cancelAutoFocus();
                this.camera.stopPreview();
                this.camera.setPreviewCallback(null);
                this.camera.release();
            } catch (Exception exception) {
                decodeString('\u0000', 0, 7).intern();
                decodeString('\u4fd5', 20, 24).intern();
                exception.getMessage();
            } finally {
                decodeString('\u0000', 0, 7).intern();
                decodeString('\ue34c', 7, 13).intern();
                this.camera = null;
            }
        }
        Handler tempHandler = this.handler;
        if ((tempHandler == null ? 0 : 1) != 0) {
            int guardNext2 = guardSeed + 89;
            guardIndex = guardNext2 % 128;
            if ((guardNext2 % 2 != 0)) {
                tempHandler.removeCallbacksAndMessages((Object) null);
                this.handler = null;
                throw null;
            }
            tempHandler.removeCallbacksAndMessages((Object) null);
            this.handler = null;
        }
    }

    public final synchronized void startCamera() throws Exception {
        int guardNext = guardIndex + 121;
        guardSeed = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
        Activity activity = (Activity) this.activityRef.get();
        if ((this.stopped || activity == null) == false) {
            if (this.camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                this.camera = openCamera(cameraInfo);
                this.camera.setErrorCallback(this);
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                int degrees = 0;
                if (!(rotation != 0)) {
                    degrees = 0;
                } else if (rotation == 1) {
                    int guardNext2 = guardSeed + 99;
                    guardIndex = guardNext2 % 128;
                    degrees = 90;
                } else if (rotation == 2) {
                    degrees = 180;
                } else if (rotation == 3) {
                    degrees = 270;
                }
                this.displayRotation = (cameraInfo.orientation + degrees) % 360;
                int previewRotation = (360 - this.displayRotation) % 360;
                if (CaptureHost.useLegacyPreview) {
                    previewRotation = (cameraInfo.orientation - degrees + 360) % 360;
                    int guardNext3 = guardSeed + 125;
                    guardIndex = guardNext3 % 128;
                }
                this.camera.setDisplayOrientation(previewRotation);
                Camera.Parameters parameters = this.camera.getParameters();
                FileLoader selectedPreviewSize = CaptureHost.getCachedResult();
                if (previewRotation != 90) {
                    int guardNext4 = guardIndex + 61;
                    guardSeed = guardNext4 % 128;
                    boolean portrait = guardNext4 % 2 == 0
                            ? previewRotation != 4903
                            : previewRotation != 270;
                    if (portrait) {
                        this.baseScale = ((float) selectedPreviewSize.height) / ((float) selectedPreviewSize.width);
                        int guardNext5 = guardSeed + 7;
                        guardIndex = guardNext5 % 128;
                    } else {
                        this.baseScale = ((float) selectedPreviewSize.width) / ((float) selectedPreviewSize.height);
                    }
                } else {
                    this.baseScale = ((float) selectedPreviewSize.width) / ((float) selectedPreviewSize.height);
                }
                if (!CaptureHost.useLegacyPreview) {
                    int guardNext6 = guardIndex + 33;
                    guardSeed = guardNext6 % 128;
                    Camera.Size bestPicture = findPictureSize(parameters, this.baseScale);
                    parameters.setPictureSize(bestPicture.width, bestPicture.height);
                }
                parameters.setPreviewSize(selectedPreviewSize.width, selectedPreviewSize.height);
                parameters.setPreviewFormat(17);
                parameters.setAutoExposureLock(false);
                parameters.setAutoWhiteBalanceLock(false);
                this.camera.setParameters(parameters);
                this.camera.setPreviewDisplay(this.surfaceHolder);
                this.camera.setPreviewCallback(this);
                this.camera.startPreview();
                this.camera.autoFocus(this);
                Code code = this.previewView;
                int photoHeight = selectedPreviewSize.height;
                int photoWidth = selectedPreviewSize.width;
                if (photoHeight < 0 || photoWidth < 0) {
                    throw new IllegalArgumentException("Size cannot be negative.");
                }
                code.a = photoHeight;
                code.b = photoWidth;
                code.requestLayout();
                decodeString('\u0000', 0, 7).intern();
                decodeString('\u4f52', 107, 38).intern();
                decodeString('\ua292', 145, 1).intern();
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (CaptureHost.useLegacyPreview) {
                    int guardNext7 = guardSeed + 103;
                    guardIndex = guardNext7 % 128;
                    boolean supported = guardNext7 % 2 != 0
                            ? focusModes.contains(decodeString((char) 13261, 32, 87).intern())
                            : focusModes.contains(decodeString((char) 13261, 52, 18).intern());
                    if (supported) {
                        parameters.setFocusMode(decodeString((char) 13261, 52, 18).intern());
                        return;
                    }
                }
                if (focusModes.contains(decodeString('\u0000', 146, 16).intern()) == true) {
                    int guardNext8 = guardSeed + 95;
                    guardIndex = guardNext8 % 128;
                    boolean condition8 = (guardNext8 % 2 != 0);
                    if ((condition8)) {
                        parameters.setFocusMode(decodeString('\u0000', 30887, 80).intern());
                    } else {
                        parameters.setFocusMode(decodeString('\u0000', 146, 16).intern());
                    }
                } else if (!(focusModes.contains(decodeString('\u0000', 70, 4).intern())) == false) {
                    parameters.setFocusMode(decodeString('\u0000', 70, 4).intern());
                } else if (focusModes.contains(decodeString('\u0000', 162, 5).intern()) == true) {
                    parameters.setFocusMode(decodeString('\u0000', 162, 5).intern());
                }
            }
            return;
        }
        int guardNext9 = guardIndex + 81;
        guardSeed = guardNext9 % 128;
        if (guardNext9 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void takePicture(Camera.PictureCallback pictureCallback) {
        if (this.cameraReady) {
            Camera camera = this.camera;
            if (camera != null) {
                int guardNext2 = guardIndex + 73;
                guardSeed = guardNext2 % 128;
                boolean condition2 = (guardNext2 % 2 != 0);
                camera.takePicture((Camera.ShutterCallback) null, (Camera.PictureCallback) null, pictureCallback);
            }
        }
        int guardNext = guardIndex + 63;
        guardSeed = guardNext % 128;
        if (guardNext % 2 == 0) {
            throw null;
        }
    }

    /**
     * In legacy mode every third frame is kept for the session activity, two at most;
     * otherwise frames go to the session while its {@code d()} holds.
     */
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        com.jalvolia.zoom.sdk.p_2 sessionReference = this.sessionRef.get();
        ScanActivity view = (ZoomSessionActivity) this.activityRef.get();
        if (view == null || !CaptureHost.useLegacyPreview || this.stopped) {
            if (sessionReference != null) {
                int guardNext3 = guardIndex + 65;
                guardSeed = guardNext3 % 128;
                if (guardNext3 % 2 == 0) {
                    sessionReference.d();
                    throw null;
                }
                if (sessionReference.d()) {
                    int guardNext4 = guardSeed + 73;
                    guardIndex = guardNext4 % 128;
                    FileLoader selectedPreviewSize = CaptureHost.getCachedResult();
                    sessionReference.a(data, selectedPreviewSize.width, selectedPreviewSize.height, this.displayRotation, Boolean.FALSE);
                    if (guardNext4 % 2 != 0) {
                        throw null;
                    }
                }
            }
            return;
        }
        int guardNext = guardSeed + 83;
        guardIndex = guardNext % 128;
        boolean flag = (guardNext % 2 != 0);
        int width = camera.getParameters().getPreviewSize().width;
        int height = camera.getParameters().getPreviewSize().height;
        if (view.collectingFrames) {
            if (++view.frameCounter % 3 == 0) {
                view.recentFrames.add(new com.jalvolia.zoom.sdk.p_2.d(data, width, height));
                view.frameCounter = 0;
            }
            if (view.recentFrames.size() > 2) {
                view.recentFrames.remove(0);
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        int guardNext = guardIndex + 69;
        guardSeed = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
        this.surfaceHolder = holder;
        if (this.handler == null) {
            this.handler = new Handler();
            int guardNext2 = guardIndex + 39;
            guardSeed = guardNext2 % 128;
            boolean condition2 = (guardNext2 % 2 != 0);
        }
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    CameraPreview f = CameraPreview.this;
                    int guardNext = CameraPreview.guardSeed + 117;
                    CameraPreview.guardIndex = guardNext % 128;
                    boolean condition = (guardNext % 2 != 0);
                    f.startCamera();
                    int guardNext2 = CameraPreview.guardIndex + 39;
                    CameraPreview.guardSeed = guardNext2 % 128;
                    if (guardNext2 % 2 == 0) {
                        throw null;
                    }
                    CameraPreview f2 = CameraPreview.this;
                    int guardNext3 = CameraPreview.guardIndex + 29;
                    CameraPreview.guardSeed = guardNext3 % 128;
                    boolean condition3 = (guardNext3 % 2 == 0);
                    f2.cameraReady = true;
                    int guardNext4 = CameraPreview.guardSeed + 87;
                    CameraPreview.guardIndex = guardNext4 % 128;
                    if (guardNext4 % 2 != 0) {
                        throw null;
                    }
                } catch (Exception e) {
                    ErrorLogger.reportThrowable(e);
                    e.getMessage();
                    CameraPreview f = CameraPreview.this;
                    String message = e.getMessage();
                    CameraCallback pulseCallback = f.activityRef.get();
                    if ((pulseCallback != null ? 1 : 0) != 0) {
                        int guardNext = CameraPreview.guardIndex + 57;
                        CameraPreview.guardSeed = guardNext % 128;
                        boolean fault = (guardNext % 2 == 0);
                        pulseCallback.onCameraError(message);
                        if (fault) {
                            throw new ArithmeticException("/ by zero");
                        }
                    }
                    int guardNext4 = CameraPreview.guardSeed + 53;
                    CameraPreview.guardIndex = guardNext4 % 128;
                    if (guardNext4 % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                }
            }
        });
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        int guardNext = guardIndex + 71;
        guardSeed = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
        releaseCamera();
        int guardNext2 = guardSeed + 31;
        guardIndex = guardNext2 % 128;
        boolean condition2 = (guardNext2 % 2 != 0);
        if (condition2) {
            throw null;
        }
    }

    @Override
    public final void stopCapture() {
        int guardNext = guardIndex + 99;
        guardSeed = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
        this.sessionRef.clear();
        releaseCamera();
        if (!condition) {
            throw null;
        }
    }

    @Override
    public final View getView() {
        int guardNext = guardSeed + 55;
        guardIndex = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
        Code code = this.previewView;
        int guardNext2 = guardIndex + 99;
        guardSeed = guardNext2 % 128;
        boolean condition2 = (guardNext2 % 2 != 0);
        return code;
    }

    /** Restarts the camera when the camera service died; reports any other error. */
    @Override
    public final void onError(int reason, Camera camera) {
        int guardNext = guardIndex + 85;
        guardSeed = guardNext % 128;
        boolean restart;
        if (guardNext % 2 == 0) {
            decodeString('\u0000', 1, 18).intern();
            decodeString('\u0000', 7181, 68).intern();
            restart = reason == 127;
        } else {
            decodeString('\u0000', 0, 7).intern();
            decodeString('\u0000', 168, 28).intern();
            restart = reason == 100;
        }
        if (restart) {
            try {
                releaseCamera();
                startCamera();
                decodeString('\u0000', 0, 7).intern();
                decodeString('\uf35b', 196, 20).intern();
            } catch (Exception e) {
                ErrorLogger.reportThrowable(e);
                String str = e.getMessage();
                CameraCallback eventCallback = this.activityRef.get();
                if (eventCallback != null) {
                    eventCallback.onCameraError(str);
                }
            }
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(decodeString('\u7abb', 216, 21).intern());
            sb.append(reason);
            throw new RuntimeException(sb.toString());
        } catch (Exception e) {
            ErrorLogger.reportThrowable(e);
            String str = decodeString('\u0000', 237, 20).intern();
            CameraCallback eventCallback2 = this.activityRef.get();
            if (eventCallback2 != null) {
                eventCallback2.onCameraError(str);
            }
            int guardNext3 = guardIndex + 33;
            guardSeed = guardNext3 % 128;
            boolean condition2 = (guardNext3 % 2 != 0);
            if (!condition2) {
                throw null;
            }
        }
    }

    /** Callback for {@link Camera#autoFocus(Camera.AutoFocusCallback)} when the camera starts. */
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        int guardNext = guardIndex + 7;
        guardSeed = guardNext % 128;
        boolean z = (guardNext % 2 != 0);
        if (!z) {
            throw null;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
        int guardNext = guardSeed + 57;
        guardIndex = guardNext % 128;
        boolean condition = (guardNext % 2 != 0);
    }

    @Override
    public final void showNextMessage() {
        int guardNext = guardSeed + 69;
        guardIndex = guardNext % 128;
        boolean z = (guardNext % 2 != 0);
        if (z) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public final void onFaceFound() {
        int guardNext = guardIndex + 107;
        guardSeed = guardNext % 128;
        boolean z = (guardNext % 2 == 0);
        if (z) {
            throw null;
        }
    }
}
