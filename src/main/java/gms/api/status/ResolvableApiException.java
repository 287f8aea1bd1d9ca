package gms.api.status;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

/**
 * An ApiException that refers to some resolution action that can be performed to resolve this
 * exception.
 */
public class ResolvableApiException extends ApiException {

  public ResolvableApiException(@RecentlyNonNull Status status) {
    super(status);
  }

  /**
   * Start an Activity for result that will provide a resolution for this error.
   */
  public void startResolutionForResult(@RecentlyNonNull Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    // Without a resolution this method returns silently, so callers get no sign that nothing was
    // started.
    Status mStatus = super.mStatus;
    if (mStatus.hasResolution()) {
      PendingIntent pendingIntent = mStatus.getResolution();
      // A status that reports a resolution but holds no pending intent throws a
      // NullPointerException with "null reference".
      Objects.requireNonNull(pendingIntent, "null reference");
      // No fill-in intent and all flags zero; the outcome comes back to the activity under
      // requestCode.
      activity.startIntentSenderForResult(
          pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    }
  }
}
