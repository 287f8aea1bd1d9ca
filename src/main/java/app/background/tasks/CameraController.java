package app.background.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.renderscript.Allocation;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalvolia.zoom.sdk.I;
import com.jalvolia.zoom.sdk.ap;
import com.jalvolia.zoom.sdk.p_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class CameraController extends CaptureHost {

    public static long xorKey = -5929965330549276497L;
    public static int opSeed = 1;
    public static char[] encodedChars = {};
    public static int opCounter = 60;
    public static final SparseIntArray orientationMap = new SparseIntArray();
    public CameraCharacteristics activeCharacteristics;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public int sensorOrientation;
    public CaptureRequest.Builder requestBuilder;
    public ap preview;
    public String cameraId;
    public Semaphore cameraLock = new Semaphore(1);
    public boolean paused = false;
    public boolean released = false;
    public final ap.B frameCallback;
    public final CameraDevice.StateCallback deviceStateCallback;
    public final TextureView.SurfaceTextureListener surfaceListener;
    public WeakReference<CameraHost> callbackRef;
    public I textureView;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    static {
        orientationMap.append(0, 90);
        orientationMap.append(1, 0);
        orientationMap.append(2, 270);
        orientationMap.append(3, 180);
    }

    public CameraController(Activity activity) throws CipherException {
        this.frameCallback = new ap.B() {
            @Override
            public final void Ι(byte[] frameData, Size frameSize) {
                p_2 receiver = CameraController.this.sessionRef.get();
                if (receiver != null && receiver.d()) {
                    int width = frameSize.getWidth();
                    int height = frameSize.getHeight();
                    int counter = CameraController.opCounter;
                    int step = counter + 15;
                    CameraController.opSeed = step % 128;
                    int parity = step % 2;
                    int rotation = CameraController.this.sensorOrientation;
                    step = counter + 17;
                    CameraController.opSeed = step % 128;
                    parity = step % 2;
                    receiver.a(frameData, width, height, rotation, Boolean.TRUE);
                }
            }
        };
        this.deviceStateCallback = new CameraDevice.StateCallback() {
            @Override
            public final void onDisconnected(@NonNull CameraDevice camera) {
                CameraController.getCameraLock(CameraController.this).release();
                camera.close();
                CameraController.assignCameraDevice(CameraController.this, null);
            }

            @Override
            public final void onError(@NonNull CameraDevice camera, int error) {
                "Camera2 device error: ".concat(String.valueOf(error));
                CameraController.getCameraLock(CameraController.this).release();
                camera.close();
                CameraController.assignCameraDevice(CameraController.this, null);
                CameraHost host = (CameraHost) CameraController.getCallbackRef(CameraController.this).get();
                if (host != null) {
                    host.onError("Camera2 device error: ".concat(String.valueOf(error)));
                }
            }

            @Override
            public final void onOpened(@NonNull CameraDevice camera) {
                CameraController.getCameraLock(CameraController.this).release();
                CameraController.assignCameraDevice(CameraController.this, camera);
                CameraController controller = CameraController.this;
                int counter = CameraController.opCounter;
                int step = counter + 55;
                CameraController.opSeed = step % 128;
                int parity = step % 2;
                try {
                    if (controller.preview != null) {
                        SurfaceTexture surfaceTexture = controller.textureView.getSurfaceTexture();
                        FileLoader bufferSize = CaptureHost.getCachedResult();
                        surfaceTexture.setDefaultBufferSize(bufferSize.width, bufferSize.height);
                        Surface previewSurface = new Surface(surfaceTexture);
                        Surface frameSurface = controller.preview.NUL.getSurface();
                        controller.requestBuilder = controller.cameraDevice.createCaptureRequest(1);
                        controller.requestBuilder.addTarget(previewSurface);
                        controller.requestBuilder.addTarget(frameSurface);
                        controller.requestBuilder.set(CaptureRequest.CONTROL_MODE, 1);
                        controller.requestBuilder.set(CaptureRequest.CONTROL_SCENE_MODE, 11);
                        controller.requestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, Boolean.FALSE);
                        controller.requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                        controller.requestBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, 0);
                        controller.cameraDevice.createCaptureSession(Arrays.asList(previewSurface, frameSurface), new CaptureSessionCallback(controller), null);
                        return;
                    }
                } catch (CameraAccessException e) {
                    ErrorLogger.reportThrowable(e);
                    return;
                }
                step = counter + 37;
                CameraController.opSeed = step % 128;
                parity = step % 2;
            }
        };
        this.surfaceListener = new TextureView.SurfaceTextureListener() {
            @Override
            public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                CameraHost host = (CameraHost) CameraController.getCallbackRef(CameraController.this).get();
                if (host == null) {
                    return;
                }
                try {
                    int step = CameraController.opCounter + 97;
                    CameraController.opSeed = step % 128;
                    boolean evenStep = step % 2 == 0;
                    CameraController.this.openCamera(host, width, height);
                    if (evenStep) {
                        int unused = 69 / 0;
                    }
                    step = CameraController.opSeed + 23;
                    CameraController.opCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable t) {
                    ErrorLogger.reportThrowable(t);
                    host.onError(t.getMessage());
                }
            }

            @Override
            public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                try {
                    int step = CameraController.opCounter + 123;
                    CameraController.opSeed = step % 128;
                    int parity = step % 2;
                    CameraController.this.closeCamera();
                    step = CameraController.opSeed + 45;
                    CameraController.opCounter = step % 128;
                    if (step % 2 != 0) {
                        int unused = 41 / 0;
                    }
                } catch (Exception e) {
                    // closing failures are ignored when the surface goes away
                }
                return true;
            }

            @Override
            public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                int step = CameraController.opCounter + 125;
                CameraController.opSeed = step % 128;
                boolean evenStep = step % 2 == 0;
                CameraController.this.configureTransform(width, height);
                if (evenStep) {
                    int unused = 8 / 0;
                }
                step = CameraController.opSeed + 99;
                CameraController.opCounter = step % 128;
                int parity = step % 2;
            }

            @Override
            public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        };
        this.callbackRef = new WeakReference<>((CameraHost) activity);
        this.textureView = new I(activity);
        this.backgroundThread = new HandlerThread(decodeString(373, '\u3b2f', 16).intern());
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        if (this.textureView.isAvailable()) {
            this.openCamera(activity, this.textureView.getWidth(), this.textureView.getHeight());
        } else {
            this.textureView.setSurfaceTextureListener(this.surfaceListener);
        }
    }

    public static CameraDevice assignCameraDevice(CameraController controller, CameraDevice device) {
        int step = opCounter + 117;
        opSeed = step % 128;
        boolean evenStep = step % 2 == 0;
        controller.cameraDevice = device;
        if (evenStep) {
            int unused = 2 / 0;
        }
        return device;
    }

    public static Semaphore getCameraLock(CameraController controller) {
        int step = opCounter + 93;
        int next = step % 128;
        opSeed = next;
        boolean evenStep = step % 2 == 0;
        Semaphore lock = controller.cameraLock;
        if (!evenStep) {
            next += 107;
            opCounter = next % 128;
            int parity = next % 2;
            return lock;
        }
        throw null;
    }

    public static float getAspectRatio(Activity activity) throws CipherException {
        int step = opSeed + 5;
        opCounter = step % 128;
        int parity = step % 2;
        FileLoader size = chooseSize(activity);
        float ratio = (float) size.width / size.height;
        step = opCounter + 119;
        opSeed = step % 128;
        parity = step % 2;
        return ratio;
    }

    public static CameraCaptureSession getCaptureSession(CameraController controller) {
        int counter = opSeed;
        int step = counter + 115;
        opCounter = step % 128;
        int parity = step % 2;
        CameraCaptureSession session = controller.captureSession;
        step = counter + 47;
        opCounter = step % 128;
        parity = step % 2;
        return session;
    }

    // XOR-decodes a run of characters from the shared character table
    public static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        int step = opSeed + 1;
        opCounter = step % 128;
        int parity = step % 2;
        for (int index = 0; index < length; index++) {
            step = opSeed + 49;
            opCounter = step % 128;
            parity = step % 2;
            chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ key);
        }
        String decoded = new String(chars);
        step = opCounter + 55;
        opSeed = step % 128;
        if (step % 2 != 0) {
            return decoded;
        }
        throw null;
    }

    public static CaptureRequest.Builder getRequestBuilder(CameraController controller) {
        int step = opSeed + 9;
        int next = step % 128;
        opCounter = next;
        int parity = step % 2;
        CaptureRequest.Builder builder = controller.requestBuilder;
        step = next + 113;
        opSeed = step % 128;
        if (step % 2 != 0) {
            return builder;
        }
        throw null;
    }

    // Picks the front camera, or any camera on one specific single-camera model
    public static CameraInfo selectCamera(Context context) throws CipherException {
        int step = opSeed + 37;
        opCounter = step % 128;
        int parity = step % 2;
        CameraManager manager = (CameraManager) context.getSystemService(decodeString(71, '\u0000', 6).intern());
        String[] cameraIds;
        try {
            cameraIds = manager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw new CipherException(e);
        }
        boolean acceptAnyFacing;
        if (Build.MODEL.equals(decodeString(77, '\uc21a', 15).intern()) && cameraIds.length == 1) {
            acceptAnyFacing = true;
        } else {
            step = opSeed + 121;
            opCounter = step % 128;
            parity = step % 2;
            acceptAnyFacing = false;
        }
        Throwable lastFailure = null;
        for (String id : cameraIds) {
            CameraCharacteristics characteristics;
            try {
                characteristics = manager.getCameraCharacteristics(id);
            } catch (CameraAccessException e) {
                lastFailure = e;
                decodeString(92, '\u7f3b', 7).intern();
                decodeString(99, '\ub0da', 7).intern();
                decodeString(106, '\u0000', 24).intern();
                lastFailure.getMessage();
                continue;
            }
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing == null || facing.intValue() == 0 || acceptAnyFacing) {
                StreamConfigurationMap streamMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (streamMap != null) {
                    Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    CameraInfo info = new CameraInfo((byte) 0);
                    info.cameraId = id;
                    info.characteristics = characteristics;
                    info.streamMap = streamMap;
                    if (hardwareLevel.intValue() != 2) {
                        step = opSeed + 29;
                        opCounter = step % 128;
                        if (step % 2 != 0) {
                            info.hardwareFull = false;
                        } else {
                            info.hardwareFull = true;
                        }
                    }
                    return info;
                }
            }
        }
        if (lastFailure != null) {
            throw new CipherException(decodeString(130, '\u1e6d', 24).intern(), lastFailure);
        }
        return null;
    }

    public static boolean supportsValue(CameraController controller, CameraCharacteristics.Key key, int value) {
        int step = opCounter + 71;
        opSeed = step % 128;
        int parity = step % 2;
        int[] available = (int[]) controller.activeCharacteristics.get(key);
        boolean supported = false;
        if (available != null) {
            step = opCounter + 39;
            opSeed = step % 128;
            parity = step % 2;
            for (int index = 0; index < available.length; index++) {
                step = opCounter + 109;
                opSeed = step % 128;
                parity = step % 2;
                if (available[index] == value) {
                    supported = true;
                    break;
                }
            }
        }
        step = opCounter + 45;
        opSeed = step % 128;
        if (step % 2 != 0) {
            return supported;
        }
        throw null;
    }

    public static boolean confirmRepeating() {
        int counter = opCounter;
        int step = counter + 29;
        opSeed = step % 128;
        int parity = step % 2;
        step = counter + 63;
        opSeed = step % 128;
        if (step % 2 == 0) {
            int unused = 7 / 0;
        }
        return true;
    }

    public static WeakReference getCallbackRef(CameraController controller) {
        int step = opCounter + 83;
        opSeed = step % 128;
        boolean oddStep = step % 2 != 0;
        WeakReference<CameraHost> ref = controller.callbackRef;
        if (oddStep) {
            return ref;
        }
        throw null;
    }

    // Largest output size within 1920x1080 and the display whose aspect ratio passes the first threshold that yields a match
    public static FileLoader chooseSize(Context context) throws CipherException {
        float[] ratioThresholds = {1.7F, 1.6F, 1.5F, 1.4F, 1.3F};
        ArrayList<Size> candidates = new ArrayList<>();
        CameraInfo info = selectCamera(context);
        if (info == null) {
            throw new CipherException(decodeString(41, '\u0000', 30).intern());
        }
        Size[] outputSizes = info.streamMap.getOutputSizes(SurfaceTexture.class);
        if (outputSizes.length == 0) {
            throw new CipherException(decodeString(389, '\u0000', 33).intern());
        }
        Arrays.sort(outputSizes, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                Size firstSize = (Size) first;
                Size secondSize = (Size) second;
                return secondSize.getWidth() * secondSize.getHeight() - firstSize.getWidth() * firstSize.getHeight();
            }
        });
        CaptureHost.tag = new StringBuilder().append(outputSizes[0].getWidth()).append(decodeString(422, '\u0000', 1).intern()).append(outputSizes[0].getHeight()).toString();
        Point displaySize = new Point();
        DisplayHelper.getWindowManager(context).getDefaultDisplay().getRealSize(displaySize);
        for (int thresholdIndex = 0; thresholdIndex < 5; thresholdIndex++) {
            int step = opSeed + 79;
            opCounter = step % 128;
            int parity = step % 2;
            float minRatio = ratioThresholds[thresholdIndex];
            for (Size size : outputSizes) {
                float width = size.getWidth();
                float height = size.getHeight();
                if (width > 1920.0F) {
                    continue;
                }
                step = opSeed + 19;
                opCounter = step % 128;
                if (step % 2 != 0) {
                    int unused = 88 / 0;
                }
                if (height > 1080.0F) {
                    continue;
                }
                float ratio = width / height;
                if (!(ratio < minRatio)) {
                    step = opCounter + 35;
                    opSeed = step % 128;
                    boolean belowMaxRatio = step % 2 == 0 ? !(width % height > 1.9F) : !(ratio > 1.9F);
                    if (belowMaxRatio) {
                        step = opSeed + 7;
                        opCounter = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        if (!(width < 640.0F) && !(width > 1920.0F)) {
                            step = opCounter + 45;
                            opSeed = step % 128;
                            parity = step % 2;
                            if (!(width > displaySize.y) && !(height > displaySize.x)) {
                                candidates.add(size);
                            }
                        }
                    }
                }
            }
            if (candidates.size() > 0) {
                break;
            }
        }
        if (candidates.size() > 0) {
            return new FileLoader(candidates.get(0).getWidth(), candidates.get(0).getHeight());
        }
        return new FileLoader(outputSizes[0].getWidth(), outputSizes[0].getHeight());
    }

    @Override
    public final void startCapture() {
        int counter = opSeed;
        int step = counter + 87;
        opCounter = step % 128;
        int parity = step % 2;
        if (!this.paused) {
            step = counter + 63;
            opCounter = step % 128;
            if (step % 2 != 0) {
                this.paused = false;
            } else {
                this.paused = true;
            }
            if (this.preview == null) {
                return;
            }
            this.preview.CoM4 = this.frameCallback;
        }
    }

    public final void closeCamera() throws CipherException {
        boolean acquired;
        try {
            acquired = this.cameraLock.tryAcquire(10L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            ErrorLogger.reportThrowable(e);
            acquired = false;
        }
        try {
            try {
                CameraCaptureSession session = this.captureSession;
                if (session != null) {
                    session.close();
                    this.captureSession = null;
                }
                CameraDevice device = this.cameraDevice;
                if (device != null) {
                    device.close();
                    this.cameraDevice = null;
                }
            } catch (Exception e) {
                throw new CipherException(decodeString(325, '\u1b41', 48).intern(), e);
            }
        } catch (Throwable t) {
            if (acquired) {
                this.cameraLock.release();
                int step = opSeed + 35;
                opCounter = step % 128;
                int parity = step % 2;
            }
            throw t;
        }
        if (acquired) {
            int step = opCounter + 27;
            opSeed = step % 128;
            if (step % 2 != 0) {
                this.cameraLock.release();
                return;
            }
            this.cameraLock.release();
            throw null;
        }
        int step = opSeed + 67;
        opCounter = step % 128;
        int parity = step % 2;
    }

    public final void configureTransform(int viewWidth, int viewHeight) {
        Activity activity = (CameraHost) this.callbackRef.get();
        FileLoader previewSize = CaptureHost.getCachedResult();
        if (this.textureView != null) {
            int step = opSeed + 29;
            opCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (previewSize != null && activity != null) {
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                Matrix matrix = new Matrix();
                float width = viewWidth;
                float height = viewHeight;
                RectF viewRect = new RectF(0.0F, 0.0F, width, height);
                RectF bufferRect = new RectF(0.0F, 0.0F, previewSize.height, previewSize.width);
                float centerX = viewRect.centerX();
                float centerY = viewRect.centerY();
                if (rotation != 1) {
                    step = opSeed + 67;
                    opCounter = step % 128;
                    int parity = step % 2;
                    if (rotation != 3) {
                        if (rotation == 2) {
                            step = opCounter + 121;
                            opSeed = step % 128;
                            parity = step % 2;
                            matrix.postRotate(180.0F, centerX, centerY);
                        }
                        this.textureView.setTransform(matrix);
                        return;
                    }
                }
                bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
                float scale = Math.max(height / previewSize.height, width / previewSize.width);
                matrix.postScale(scale, scale, centerX, centerY);
                matrix.postRotate((rotation - 2) * 90, centerX, centerY);
                step = opCounter + 5;
                opSeed = step % 128;
                int parity = step % 2;
                this.textureView.setTransform(matrix);
            }
        }
    }

    public final void setupCamera(Activity activity) throws CameraAccessException, CipherException {
        CameraInfo info = selectCamera(activity);
        if (info == null) {
            throw new CipherException(decodeString(41, '\u0000', 30).intern());
        }
        String id = info.cameraId;
        CameraCharacteristics characteristics = info.characteristics;
        StreamConfigurationMap streamMap = info.streamMap;
        activity.getWindowManager().getDefaultDisplay().getRotation();
        this.sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
        Point displaySize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
        Point realDisplaySize = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(realDisplaySize);
        FileLoader previewSize = CaptureHost.getCachedResult();
        // apply the preview aspect ratio to the texture view
        if (activity.getResources().getConfiguration().orientation != 2) {
            int aspectWidth = previewSize.height;
            int aspectHeight = previewSize.width;
            if (aspectWidth < 0 || aspectHeight < 0) {
                throw new IllegalArgumentException("Size cannot be negative.");
            }
            this.textureView.a = aspectWidth;
            this.textureView.b = aspectHeight;
            this.textureView.requestLayout();
            CaptureHost.baseScale = (float) previewSize.width / previewSize.height;
            int step = opSeed + 27;
            opCounter = step % 128;
            int parity = step % 2;
        } else {
            int step = opCounter + 105;
            opSeed = step % 128;
            int parity = step % 2;
            int aspectWidth = previewSize.width;
            int aspectHeight = previewSize.height;
            if (aspectWidth < 0 || aspectHeight < 0) {
                throw new IllegalArgumentException("Size cannot be negative.");
            }
            this.textureView.a = aspectWidth;
            this.textureView.b = aspectHeight;
            this.textureView.requestLayout();
            CaptureHost.baseScale = (float) previewSize.height / previewSize.width;
        }

        Size[] outputSizes = streamMap.getOutputSizes(Allocation.class);
        Arrays.sort(outputSizes, new AreaComparator());
        Size fallbackSize = new Size(640, 360);
        float targetRatio = (float) CaptureHost.getCachedResult().width / CaptureHost.getCachedResult().height;
        int minArea = fallbackSize.getWidth() * fallbackSize.getHeight();
        int maxArea = minArea << 2;
        Size selectedSize = null;
        int step = opCounter + 29;
        opSeed = step % 128;
        int parity = step % 2;
        for (int index = 0; index < outputSizes.length; index++) {
            step = opCounter + 19;
            opSeed = step % 128;
            Size candidate = outputSizes[index];
            int area;
            if (step % 2 == 0) {
                area = candidate.getHeight() >>> candidate.getWidth();
            } else {
                area = candidate.getHeight() * candidate.getWidth();
            }
            if (area >= minArea && area <= maxArea) {
                float ratio = (float) candidate.getWidth() / candidate.getHeight();
                if (!(ratio > 3.0F)) {
                    selectedSize = candidate;
                    if (ratio == targetRatio) {
                        break;
                    }
                }
            }
            step = opSeed + 117;
            opCounter = step % 128;
            parity = step % 2;
        }

        try {
            Size frameSize = selectedSize != null ? selectedSize : fallbackSize;
            this.preview = new ap(activity, frameSize);
            if (this.paused) {
                this.preview.CoM4 = this.frameCallback;
            }
        } catch (Throwable t) {
            ErrorLogger.reportThrowable(t);
            decodeString(0, '\u1ce1', 11).intern();
            decodeString(11, '\uc97b', 30).intern();
            t.getMessage();
            throw t;
        }

        this.cameraId = id;
        this.activeCharacteristics = characteristics;
    }

    public final void openCamera(Activity activity, int width, int height) throws CipherException {
        int counter = opSeed;
        int step = counter + 117;
        opCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (this.released) {
            counter += 103;
            opCounter = counter % 128;
            int parity = counter % 2;
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, decodeString(154, '\u0000', 25).intern()) != 0) {
            throw new CipherException(decodeString(179, '\u8cfb', 25).intern());
        }
        try {
            this.setupCamera(activity);
        } catch (CameraAccessException e) {
            throw new CipherException(e.getMessage());
        }
        this.configureTransform(width, height);
        CameraManager manager = (CameraManager) activity.getSystemService(decodeString(71, '\u0000', 6).intern());
        if (manager == null) {
            throw new CipherException(decodeString(204, '\u0000', 33).intern());
        }
        try {
            if (!this.cameraLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                throw new CipherException(decodeString(237, '\u0000', 40).intern());
            }
        } catch (InterruptedException e) {
            ErrorLogger.reportThrowable(e);
            throw new CipherException(decodeString(277, '\u0000', 48).intern(), e);
        }
        step = opCounter + 97;
        opSeed = step % 128;
        boolean oddStep = step % 2 != 0;
        Exception failure;
        try {
            manager.openCamera(this.cameraId, this.deviceStateCallback, null);
            if (oddStep) {
                return;
            }
            int unused = 9 / 0;
            return;
        } catch (Exception e) {
            failure = e;
        }
        this.cameraLock.release();
        throw new CipherException(failure.getMessage());
    }

    @Override
    public final void stopCapture() {
        HandlerThread thread = this.backgroundThread;
        if (thread != null) {
            thread.quitSafely();
            try {
                this.backgroundThread.join();
                this.backgroundThread = null;
                this.backgroundHandler.removeCallbacksAndMessages(null);
                this.backgroundHandler = null;
            } catch (InterruptedException e) {
                ErrorLogger.reportThrowable(e);
            }
        }

        try {
            this.closeCamera();
            int step = opSeed + 39;
            opCounter = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            // closing failures are ignored on shutdown
        }

        ap processor = this.preview;
        if (processor != null) {
            int step = opCounter + 77;
            opSeed = step % 128;
            if (step % 2 == 0) {
                processor.CoM4 = null;
                this.preview = null;
                throw null;
            }
            processor.CoM4 = null;
            this.preview = null;
        }
        this.released = true;
    }

    @Override
    public final void showNextMessage() {
        int step = opSeed + 15;
        opCounter = step % 128;
        int parity = step % 2;
        Handler handler = this.backgroundHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    if (CameraController.getCaptureSession(CameraController.this) == null) {
                        return;
                    }
                    CameraController.getRequestBuilder(CameraController.this).set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                    CaptureRequest request = CameraController.getRequestBuilder(CameraController.this).build();
                    try {
                        CameraController.getCaptureSession(CameraController.this).setRepeatingRequest(request, null, null);
                        CameraController.confirmRepeating();
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            });
            step = opSeed + 51;
            opCounter = step % 128;
            parity = step % 2;
        }
    }

    @Override
    public final View getView() {
        int step = opSeed + 109;
        opCounter = step % 128;
        I view = this.textureView;
        if (step % 2 != 0) {
            int unused = 20 / 0;
        }
        return view;
    }

    @Override
    public final void onFaceFound() {
        int step = opCounter + 53;
        opSeed = step % 128;
        if (step % 2 == 0) {
            int unused = 15 / 0;
        }
        if (this.backgroundHandler != null) {
            this.backgroundHandler.post(new Runnable() {
                @Override
                public final void run() {
                    if (CameraController.getCaptureSession(CameraController.this) == null) {
                        return;
                    }
                    CameraController.getRequestBuilder(CameraController.this).set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                    CaptureRequest request = CameraController.getRequestBuilder(CameraController.this).build();
                    try {
                        CameraController.getCaptureSession(CameraController.this).setRepeatingRequest(request, null, null);
                        CameraController.confirmRepeating();
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        step = opSeed + 33;
        opCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void handleTouch(MotionEvent event, ViewGroup group) {
        int step = opSeed + 37;
        opCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void setActive(boolean active) {
        int step = opSeed + 31;
        opCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void takePicture(Camera.PictureCallback picCallback) {
        int step = opCounter + 125;
        opSeed = step % 128;
        int parity = step % 2;
    }

    public static final class CameraInfo {
        public StreamConfigurationMap streamMap;
        public CameraCharacteristics characteristics;
        public String cameraId;
        public boolean hardwareFull = false;

        public CameraInfo(byte ignored) {
        }
    }
}
