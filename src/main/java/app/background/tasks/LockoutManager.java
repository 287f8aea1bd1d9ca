package app.background.tasks;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the failed face-scan attempts that end on the retry screen and tells whether the device
 * is locked out: once the count reaches the maxRetries of the session config that the licence
 * server delivered ({@link EncryptedConfig#currentSessionConfig()}).
 */
public final class LockoutManager {

    private static final String PREFS = "zoom_lockout";
    private static final String FAILED_ATTEMPTS = "failed_attempts";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void recordFailedAttempt(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(FAILED_ATTEMPTS, prefs.getInt(FAILED_ATTEMPTS, 0) + 1).apply();
    }

    public static synchronized boolean isLockedOut(Context context) {
        Integer maxRetries = EncryptedConfig.currentSessionConfig().maxRetries;
        return maxRetries != null && prefs(context).getInt(FAILED_ATTEMPTS, 0) >= maxRetries;
    }
}
