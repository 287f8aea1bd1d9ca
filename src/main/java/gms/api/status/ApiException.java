package gms.api.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a non-success status. If you need more specific information, you can try
 * casting this to a more specific exception type.
 */
public class ApiException extends Exception {
  /**
   * Callers read the failing status straight from this public field.
   */
  @RecentlyNonNull
  @Deprecated
  public final Status mStatus;

  public ApiException(@RecentlyNonNull Status status) {
    // Message is "<status code>: <status message>", with an empty message when none is set
    super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    // Kept as given so a subclass can act on it.
    this.mStatus = status;
  }
}
