package app.background.tasks;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Derives the overall status from device support, the encryption key, the screen orientation
 * and the license validation state.
 */
public final class LicenseStatusChecker {

    @Nullable
    public static UiConfig pendingInstance = null;

    public static boolean initialized = false;

    /**
     * Set once the session switches to its low-light background; later sessions keep it.
     */
    public static boolean lowLightModeActive = false;

    @NonNull
    public static UiConfig defaultInstance = new UiConfig();

    /**
     * Accepts -1 through 40 inclusive.
     */
    public static boolean isValidLargeCode(int code) {
        if (code >= -1 && code <= 40) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if initialized and a pending instance is set.
     *
     * @return true if ready.
     */
    public static boolean isReady() {
        // Both conditions are required; setting initialized without a pending instance is not
        // ready.
        return initialized && pendingInstance != null;
    }

    /**
     * Checks run in a fixed order, and the first failure decides the status: device support,
     * encryption key, landscape configuration, reverse portrait rotation, then the validation
     * state.
     */
    public static LicenseStatus getStatus(Context context) {
        LicenseStatus status;

        if (!LicenseValidator.isDeviceSupported(context)) {
            status = LicenseStatus.DEVICE_NOT_SUPPORTED;
        } else {
            ZoomStringCipher.RsaEncryptor currentKey = ZoomStringCipher.encryptor;
            boolean keyInitialized;
            synchronized (ZoomStringCipher.class) {
                int index = ZoomStringCipher.counter;
                int next = index + 91;
                ZoomStringCipher.nextCounter = next % 128;
                // Rolling counter check; an even result aborts with an exception.
                if (next % 2 == 0) {
                    throw null;
                }
                // The key is read under the holder's class lock, so keyInitialized reflects a
                // single read of ZoomStringCipher.encryptor.
                if (ZoomStringCipher.encryptor != null) {
                    index += 95;
                    ZoomStringCipher.nextCounter = index % 128;
                    int parity = index % 2;
                    keyInitialized = true;
                } else {
                    keyInitialized = false;
                }
            }
            if (!keyInitialized) {
                status = LicenseStatus.ENCRYPTION_KEY_INVALID;
            } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                status = LicenseStatus.DEVICE_IN_LANDSCAPE_MODE;
            } else {
                // Map the display rotation to a screen orientation (1 portrait, 0 landscape,
                // 8 reverse landscape, 9 reverse portrait); the listed models never count as
                // reverse portrait.
                int rotation = DisplayHelper.getWindowManager(context).getDefaultDisplay().getRotation();
                // Rotation 0 and any unlisted value keep the portrait default of 1.
                int orientation = 1;
                if (rotation == 1) {
                    orientation = 0;
                } else if (rotation == 2) {
                    String model = Build.MODEL;
                    if (!model.contains("Mi MIX 2") && !model.contains("RCT6773W22BM")) {
                        orientation = 9;
                    }
                } else if (rotation == 3) {
                    orientation = 8;
                }
                // Only reverse portrait blocks here. Values 0, 1 and 8 fall through to the
                // validation state.
                if (orientation == 9) {
                    status = LicenseStatus.DEVICE_IN_REVERSE_PORTRAIT_MODE;
                } else {
                    switch (LicenseValidator.validationStatus) {
                        case VALIDATED:
                            // A validated license can still be reported as locked out.
                            status = LockoutManager.isLockedOut(context)
                                    ? LicenseStatus.DEVICE_LOCKED_OUT
                                    : LicenseStatus.INITIALIZED;
                            break;
                        case IN_GRACE_PERIOD:
                            // IN_GRACE_PERIOD alone is not enough; the stored config version must
                            // also be above 0.
                            if (LicenseValidator.isWithinGracePeriod(context)) {
                                status = LockoutManager.isLockedOut(context)
                                        ? LicenseStatus.DEVICE_LOCKED_OUT
                                        : LicenseStatus.INITIALIZED;
                            } else {
                                status = LicenseStatus.GRACE_PERIOD_EXCEEDED;
                            }
                            break;
                        case NETWORK_ERROR:
                            status = LicenseStatus.NETWORK_ISSUES;
                            break;
                        case VERSION_DEPRECATED:
                            status = LicenseStatus.VERSION_DEPRECATED;
                            break;
                        case REJECTED:
                            // The licenseExpired flag separates an expired license from a rejected
                            // key identifier.
                            status = LicenseValidator.licenseExpired
                                    ? LicenseStatus.LICENSE_EXPIRED_OR_INVALID
                                    : LicenseStatus.INVALID_DEVICE_LICENSE_KEY_IDENTIFIER;
                            break;
                        case NEVER_VALIDATED:
                        // The default also covers any status value added later.
                        default:
                            status = LicenseStatus.NEVER_INITIALIZED;
                            break;
                    }
                }
            }
        }
        return status;
    }

    /**
     * Accepts -1 through 20 inclusive.
     */
    public static boolean isValidSmallCode(int code) {
        if (code >= 0 && code <= 20) {
            return true;
        }
        return code == -1;
    }

    /***
     * Callback listener that reports whether an operation succeeded.
     */
    @SuppressWarnings("WeakerAccess")
    public static abstract class CompletionListener {

        /**
         * Signals the result.
         *
         * @param success {@code true} on success, {@code false} otherwise.
         */
        public abstract void onCompletion(boolean success);
    }
}
