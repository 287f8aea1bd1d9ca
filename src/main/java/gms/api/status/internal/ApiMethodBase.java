package gms.api.status.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * An abstract class for an API method implementation which can report failures
 * as a status or an exception.
 *
 * Subclasses implement {@link #runMethod(ApiManager.ClientConnection)}.
 */
public abstract class ApiMethodBase {

  public final int methodKey;

  /**
   * Create an ApiMethodBase.
   *
   * @param reference The key of this method.
   */
  public ApiMethodBase(int reference) {
    // Stored as given; no range is enforced.
    methodKey = reference;
  }

  /**
   * Runs this method on the given client connection.
   */
  public abstract void runMethod(ApiManager.ClientConnection<?> client) throws DeadObjectException;

  /**
   * Called when the method fails with a status.
   *
   * @param status The Status containing the failure.
   */
  public abstract void setFailedStatus(@NonNull Status status);

  /** Creates a generic status from a remote exception. */
  public static Status statusFromRemoteException(RemoteException exception) {
    // Map remote exceptions to an error we can give to the application.
    String simpleClassName = exception.getClass().getSimpleName();
    // Can be null, which shows up as "null" in the message.
    String localizedMessage = exception.getLocalizedMessage();
    // For example a DeadObjectException with no message gives "DeadObjectException: null".
    String statusMessage = String.valueOf(simpleClassName).concat(": " + localizedMessage);
    // Every remote failure maps to status code 19, whatever its class.
    return new Status(19, statusMessage);
  }

  /**
   * Indicates failure given an exception.
   */
  public abstract void setFailedException(@NonNull Exception e);

  /**
   * Called whenever there is an availability notification for this method.
   *
   * @param availability The availability reported.
   * @param userRecoverable whether the user can resolve the issue.
   */
  public abstract void onAvailabilityChanged(@NonNull ApiAvailability availability, boolean userRecoverable);

}
