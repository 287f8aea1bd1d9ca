package app.background.tasks;

import com.jalvolia.zoom.sdk.x_2;

public final class SdkConfigRunnable implements Runnable {

    @Override
    public final void run() {
        x_2.k(true);
        // Ordinals 0 and 2 pass 640 and ordinal 1 passes -1. Any other license level skips this
        // call.
        switch (LicenseValidator.licenseLevel.ordinal()) {
            case 1:
                x_2.l(-1);
                break;
            case 2:
                x_2.l(640);
                break;
            case 0:
                x_2.l(640);
                break;
            default:
                break;
        }
        x_2.m(EncryptedConfig.isEnabled());
        x_2.n(false);
        EncryptedConfig.seq = (EncryptedConfig.rotation + 39) % 128;
        boolean booleanValue = false;
        // The ternary yields 6 only when settings are not restricted, so booleanValue is true
        // exactly then.
        if ((!EncryptedConfig.getSettings().restricted.booleanValue() ? 6 : 61) == 6) {
            EncryptedConfig.seq = (EncryptedConfig.rotation + 95) % 128;
            booleanValue = true;
        }
        x_2.C(booleanValue);
        EncryptedConfig.seq = (EncryptedConfig.rotation + 77) % 128;
        // threshold is a Number and is passed on as a double.
        Number threshold = EncryptedConfig.getSettings().threshold;
        EncryptedConfig.seq = (EncryptedConfig.rotation + 97) % 128;
        x_2.z(threshold.doubleValue());
        x_2.p("fnkey_ZOOMSDK_LIGHTINGMODE", 1);
        x_2.B(60);
    }
}
