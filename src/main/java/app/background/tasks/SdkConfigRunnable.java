package app.background.tasks;

import com.jalvolia.zoom.sdk.NativeSdkLoader;

public final class SdkConfigRunnable implements Runnable {

    @Override
    public final void run() {
        NativeSdkLoader.k(true);
        // Ordinals 0 and 2 pass 640 and ordinal 1 passes -1. Any other license level skips this
        // call.
        switch (LicenseValidator.licenseLevel.ordinal()) {
            case 1:
                NativeSdkLoader.l(-1);
                break;
            case 2:
                NativeSdkLoader.l(640);
                break;
            case 0:
                NativeSdkLoader.l(640);
                break;
            default:
                break;
        }
        NativeSdkLoader.m(EncryptedConfig.isEnabled());
        NativeSdkLoader.n(false);
        EncryptedConfig.seq = (EncryptedConfig.rotation + 39) % 128;
        boolean booleanValue = false;
        // The ternary yields 6 only when settings are not restricted, so booleanValue is true
        // exactly then.
        if ((!EncryptedConfig.getSettings().restricted.booleanValue() ? 6 : 61) == 6) {
            EncryptedConfig.seq = (EncryptedConfig.rotation + 95) % 128;
            booleanValue = true;
        }
        NativeSdkLoader.C(booleanValue);
        EncryptedConfig.seq = (EncryptedConfig.rotation + 77) % 128;
        // threshold is a Number and is passed on as a double.
        Number threshold = EncryptedConfig.getSettings().threshold;
        EncryptedConfig.seq = (EncryptedConfig.rotation + 97) % 128;
        NativeSdkLoader.z(threshold.doubleValue());
        NativeSdkLoader.p("fnkey_ZOOMSDK_LIGHTINGMODE", 1);
        NativeSdkLoader.B(60);
    }
}
