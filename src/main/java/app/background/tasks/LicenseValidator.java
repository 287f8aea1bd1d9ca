package app.background.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Holds the license validation state and the device support check, and requests revalidation
 * through {@link TrustedSession} while in the grace period. An instance validates the license the
 * app was given for its device key identifier and tells its listener whether it is validated.
 */
public final class LicenseValidator implements Runnable {

    /**
     * Starts as NEVER_VALIDATED, which getStatus reports as NEVER_INITIALIZED. Only
     * IN_GRACE_PERIOD makes revalidateInGracePeriod request a new validation.
     */
    @NonNull
    public static ValidationStatus validationStatus = ValidationStatus.NEVER_VALIDATED;
    public static int validationCounter = 0;
    public static boolean licenseExpired = false;
    /**
     * Null means not yet computed. isDeviceSupported fills it once and returns the cached value
     * from then on.
     */
    public static Boolean deviceSupported = null;
    public static Resolution licenseLevel = Resolution.HEIGHT_640;
    public static String licenseKey;
    public static String licenseSignature;
    public static String userId;

    public final Context context;
    public final String license;
    public final String deviceKeyIdentifier;
    public final LicenseStatusChecker.CompletionListener listener;

    public LicenseValidator(@NonNull Context context, String license, String deviceKeyIdentifier,
                            @NonNull LicenseStatusChecker.CompletionListener listener) {
        this.context = context.getApplicationContext();
        this.license = license;
        this.deviceKeyIdentifier = deviceKeyIdentifier;
        this.listener = listener;
    }

    /**
     * Keeps the license and asks the license server through {@link TrustedSession}; the listener
     * hears true only once the server's answer has made the status VALIDATED. A session that
     * cannot be set up counts as not validated.
     */
    @Override
    public final void run() {
        LicenseValidator.licenseKey = deviceKeyIdentifier;
        LicenseValidator.licenseSignature = license;
        final LicenseStatusChecker.CompletionListener done = listener;
        try {
            TrustedSession.getInstance(context).requestValidation(context, new TrustedSession.Listener() {
                @Override
                public void onResult(TrustedSession.ValidationResult result) {
                    done.onCompletion(LicenseValidator.validationStatus == ValidationStatus.VALIDATED);
                }
            });
        } catch (Throwable t) {
            done.onCompletion(false);
        }
    }

    /**
     * Determines whether the current device is supported: an ARM device with a front camera,
     * or a known model without one. The result is cached.
     *
     * @param context an application {@link Context}.
     * @return true if the device is supported, false otherwise.
     */
    public static synchronized boolean isDeviceSupported(@NonNull final Context context) {
        // Computed once, under the class lock. Later calls skip the checks until deviceSupported
        // is set back to null.
        if (LicenseValidator.deviceSupported == null) {
            boolean supported = Build.CPU_ABI.toLowerCase().startsWith("arm");
            // Only ARM devices reach this test. An ARM device without a front camera is
            // unsupported unless its model equals this exact string, compared case-sensitively.
            if (supported && !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                    && !android.os.Build.MODEL.equals("Lenovo YT3-850F")) {
                CameraPreviewHandler.isSupported();
                supported = false;
            }
            LicenseValidator.deviceSupported = supported;
        }
        return LicenseValidator.deviceSupported;
    }

    /**
     * Requests a new validation when the current status is in the grace period.
     *
     * @param context an application {@link Context}.
     */
    public static void revalidateInGracePeriod(@NonNull final Context context) {
        // Does nothing for any status other than IN_GRACE_PERIOD.
        if (LicenseValidator.validationStatus == ValidationStatus.IN_GRACE_PERIOD) {
            final TrustedSession.Listener listener = new TrustedSession.Listener() {
            };
            // Uses the same class lock as isDeviceSupported, so the session request never runs
            // concurrently with the support check.
            synchronized (LicenseValidator.class) {
                final TrustedSession session = TrustedSession.getInstance(context);
                session.requestValidation(context, listener);
            }
        }
    }

    /**
     * Returns the width to height ratio of the cached dimensions.
     *
     * @return the ratio, or 0 if no dimensions are cached.
     */
    public static float getDeviceRatio() {
        final FileLoader res = CaptureHost.getCachedResult();
        // The cast makes this float division. For example, 640 by 480 gives 1.333 rather than 1. A
        // cached height of 0 yields Infinity, or NaN when width is also 0.
        return res == null ? 0 : (float) res.width / res.height;
    }

    /**
     * Determines whether the app is still within the grace period, based on the version of the
     * stored encrypted config.
     *
     * @param context an application {@link Context}.
     * @return true if the stored config version is greater than 0.
     */
    public static boolean isWithinGracePeriod(@NonNull final Context context) {
        int start = EncryptedConfig.flowCounter + 95;
        EncryptedConfig.flowState = start % 128;
        int parity = start % 2;
        boolean within;
        // Any exception while loading the config counts as outside the grace period and returns
        // false.
        try {
            within = EncryptedConfig.getInstance(context).version > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Rolling counter checks; an odd result aborts with an exception.
        if (within) {
            int next = EncryptedConfig.flowState + 69;
            EncryptedConfig.flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else {
            int next = EncryptedConfig.flowState + 7;
            EncryptedConfig.flowCounter = next % 128;
            if (next % 2 != 0) {
                int quotient = 39 / 0;
            }
        }
        return within;
    }

    /**
     * Only IN_GRACE_PERIOD consults the stored config. VALIDATED alone still passes the lockout
     * check in getStatus.
     */
    public enum ValidationStatus {
        NEVER_VALIDATED,
        VALIDATED,
        REJECTED,
        VERSION_DEPRECATED,
        NETWORK_ERROR,
        IN_GRACE_PERIOD
    }
}
