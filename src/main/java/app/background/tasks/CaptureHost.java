package app.background.tasks;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.lang.ref.WeakReference;

public abstract class CaptureHost implements ZoomEncryptStrings {
    public static float aspectRatio;
    public static float baseScale;
    public static FileLoader cachedResult;
    public static boolean checkEnabled = true;
    public static int counterA;
    public static char[] charTable;
    public static int charOffset;
    public static boolean useTable;
    public static boolean useLegacyPreview;
    public static String tag;
    
    public final com.jalvolia.zoom.sdk.p_2.V frameListener;
    
    @NonNull
    public WeakReference<com.jalvolia.zoom.sdk.p_2> sessionRef;
    
    public final com.jalvolia.zoom.sdk.p_2.B stateListener;
    
    static {
        counterA = 1;
        charTable = new char[]{};
        charOffset = 218;
        useTable = true;
        baseScale = 0.0F;
        tag = "";
        useLegacyPreview = false;
        aspectRatio = 1.7F;
        int tmp = 0 + 119;
        counterA = tmp % 128;
    }

    {
        this.sessionRef = new WeakReference(null);
        CaptureHost outer = CaptureHost.this;
        this.frameListener = new ZoomListenerAdapter() {
            public Boolean notified = Boolean.FALSE;

            @Override
            public final void onFaceStatus(ZoomStatus status, FaceDetectionResult result) { 
                if (!notified && result != FaceDetectionResult.FACE_NOT_FOUND) {
                    notified = Boolean.TRUE;
                    outer.onFaceFound();
                }
            }
        };
        this.stateListener = new BaseListener() {
            public Boolean notified = Boolean.FALSE;

            @Override
            public final void onFeedback(FeedbackMessage message) { 
                if (!notified && message != FeedbackMessage.SHOULD_NOT_SHOW_MESSAGE_PHOENIX_IS_PROCESSING) {
                    notified = Boolean.TRUE;
                    outer.showNextMessage();
                }
            }
        };
    }

    public static int counterB;

    public static Boolean isUnsupportedDevice(Context context) throws CipherException {
        String model = Build.MODEL;

        if (!model.contains(decodeText(null, 127, null, "").intern())) {
            int tmp = counterA + 125;
            counterB = tmp % 128;
            boolean contains = model.contains(decodeText(null, 127, null, "").intern());
            boolean detected = false;
            if (!contains) {
                tmp = counterA + 17;
                counterB = tmp % 128;
                if (!model.contains(decodeText(null, 127, null, "").intern())
                        && !model.contains(decodeText(null, 127, null, "").intern())) {
                    tmp = counterB + 75;
                    counterA = tmp % 128;
                    if (!model.contains(decodeText(null, 127, null, "").intern())
                            && !model.contains(decodeText(null, 127, null, "").intern())) {
                        tmp = counterB + 79;
                        counterA = tmp % 128;
                        if (!model.contains(decodeText(null, 127, null, "").intern())) {
                            tmp = counterA + 87;
                            counterB = tmp % 128;
                            boolean notListed = tmp % 2 == 0
                                    ? !model.contains(decodeText(null, 127, null, "").intern())
                                    : !model.contains(decodeText(null, 104, null, "").intern());
                            if (notListed && !model.contains(decodeText(null, 127, null, "").intern())) {
                                tmp = CameraController.opCounter + 9;
                                CameraController.opSeed = tmp % 128;
                                if (tmp % 2 != 0) {
                                    CameraController.CameraInfo cameraInfo = CameraController.selectCamera(context);
                                    if (cameraInfo != null) {
                                        int state = CameraController.opSeed;
                                        CameraController.opCounter = (state + 63) % 128;
                                        if (cameraInfo.hardwareFull) {
                                            state += 35;
                                            CameraController.opCounter = state % 128;
                                            detected = true;
                                        }
                                    }
                                    return detected;
                                }
                                CameraController.selectCamera(context);
                                try {
                                    throw null;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public static float getDisplayScale(Activity activity) throws CipherException {
        int tmp = counterA + 77;
        int next = counterB = tmp % 128;
        int tmp2 = next + 87;
        counterA = tmp2 % 128;
        boolean evenCounter = tmp2 % 2 == 0;
        float scale = CameraController.getAspectRatio(activity);
        if (evenCounter) {
            try {
                int i = 44 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return scale;
    }

    public static synchronized void initResult(Context context) {
        if (cachedResult == null) {
            int tmp = counterA + 117;
            counterB = tmp % 128;
            try {
                FileLoader result;
                if (useLegacyPreview) {
                    result = CameraPreview.choosePreviewSize();
                } else {
                    int tmp2 = counterA + 65;
                    counterB = tmp2 % 128;
                    if (tmp2 % 2 == 0) {
                        result = CameraController.chooseSize(context);
                    } else {
                        result = CameraController.chooseSize(context);
                        int i = 42 / 0;
                    }
                }

                CaptureHost.cachedResult = result;
                CaptureHost.aspectRatio = ((float) result.width) / ((float) result.height);
            } catch (Exception e) {
                // Failures leave the cached result unset
                return;
            }
            int tmp3 = counterB + 81;
            counterA = tmp3 % 128;
            if (tmp3 % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static String decodeText(int[] params, int seed, String unused, String text) {
        try {
            int tmp = counterB + 101;
            counterA = tmp % 128;

            byte[] body = text.getBytes("");
            int i = 0;
            char[] table = charTable;
            int offset = charOffset;

            if (useTable) {
                int length = body.length;
                char[] output = new char[length];
                int j = 0;
                while (j < length) {
                    int step = counterA + 9;
                    counterB = step % 128;
                    if (step % 2 != 0) {
                        output[j] = (char) (table[body[length % 1 - j] / seed] - offset);
                        j += 124;
                        continue;
                    }
                    output[j] = (char) (table[body[(length - 1) - j] + seed] - offset);
                    j++;
                }

                return new String(output);
            }
            if (!checkEnabled) {
                throw null;
            }
            int length = ((Object[]) null).length;
            char[] output = new char[length];
            for (; i < length; i++) {
                int step = counterB + 111;
                counterA = step % 128;
                output[i] = (char) (table[((char[]) null)[(length - 1) - i] - seed] - offset);
            }

            return new String(output);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static synchronized FileLoader getCachedResult() {
        int tmp = counterA + 95;
        int next = tmp % 128;
        counterB = next;
        if ((tmp % 2 != 0 ? 30 : 23) != 30) {
            FileLoader result = cachedResult;
            next += 121;
            counterA = next % 128;
            return result;
        } else {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static CaptureHost createCaptureView(ViewGroup view, Activity activity, boolean forceLegacy) throws CipherException {
        CaptureHost capture;

        useLegacyPreview = forceLegacy ? true : false;

        cachedResult = null;
        initResult(activity);

        int tmp = counterA + 67;
        counterB = tmp % 128;

        Boolean allowAdvanced;
        boolean checked;
        try {
            CameraPreviewHandler.isSupported();
            allowAdvanced = Boolean.FALSE;
            checked = true;
        } catch (Throwable th) {
            allowAdvanced = Boolean.FALSE;
            checked = false;
        }
        if (checked) {
            int j = counterA + 121;
            counterB = j % 128;
            if (j % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        if (allowAdvanced) {
            new CameraPreviewHandler();
            throw null;
        }

        if (forceLegacy) {
            capture = new CameraPreview(activity);
            int k = counterA + 33;
            counterB = k % 128;
        } else if (isUnsupportedDevice(activity)) {
            capture = new CameraController(activity);
        } else {
            capture = new CameraPreview(activity);
        }

        View captureView = capture.getView();
        view.addView(captureView);

        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                -1, -1);
        params.addRule(13, -1);
        captureView.setLayoutParams(params);

        boolean isLegacy;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 24) {
            isLegacy = true;
        } else {
            isLegacy = false;
        }

        if ((isLegacy ? 69 : 47) == 69) {
            int n = counterB + 107;
            counterA = n % 128;
            captureView.setBackgroundColor(0x00000000);
        }

        return capture;
    }

    public final void attachSession(com.jalvolia.zoom.sdk.p_2 session) {
        this.sessionRef = new WeakReference(session);

        if (LicenseStatusChecker.initialized != false) {
            int tmp = counterA + 85;
            counterB = tmp % 128;

            if (tmp % 2 != 0) {
                session.c(this.stateListener);
                try {
                    int i = 66 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                session.c(this.stateListener);
            }
        }
 
        com.jalvolia.zoom.sdk.p_2.V listener = this.frameListener;
        synchronized (session) {
            session.NUL_4.add(new WeakReference(listener));
        }

        int tmp = counterA + 67;
        counterB = tmp % 128;
    }

    public abstract void startCapture();

    public abstract void handleTouch(MotionEvent event, ViewGroup view);

    public abstract void setActive(boolean active);

    public abstract void takePicture(Camera.PictureCallback callback);

    public abstract void stopCapture();

    public abstract void showNextMessage();

    public abstract View getView();

    public abstract void onFaceFound();

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
