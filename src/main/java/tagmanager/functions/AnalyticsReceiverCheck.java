package tagmanager.functions;

import android.content.Context;

import java.util.Objects;

/**
 * Class that encapsulates logic for checking whether an AnalyticsReceiver is registered in the
 * package or not.
 */
public final class AnalyticsReceiverCheck {
  /**
   * Once set, this answer is returned for every later context.
   */
  public static Boolean cachedResult;

  /** Returns the result of the AnalyticsReceiver check, computing it on first use. */
  public static boolean isAnalyticsReceiverRegistered(Context context) {
    // A null context throws even when a cached result exists.
    Objects.requireNonNull(context, "null reference");
    if (cachedResult != null) {
      return cachedResult.booleanValue();
    }

    boolean result = ReceiverDetector.hasReceiver(context, "com.google.android.gms.analytics.AnalyticsReceiver", false);
    cachedResult = result;
    return result;
  }
}
