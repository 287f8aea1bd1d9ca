package gms.api.status.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;

import gms.api.status.ApiException;
import lib.play.services.gms.tasks.ConfigFetchTask;

/**
 * Turns a false Boolean result of an unregister call into an {@link ApiException} saying that
 * the listener was already unregistered.
 */
public final class UnregisterContinuation implements Continuation {

  @Override
  public final Object then(@NonNull ConfigFetchTask task) throws Exception {
    // Unboxing throws a NullPointerException if the task result is null.
    boolean result = (Boolean) task.getResult();
    if (!result) {
      // A false result means nothing was removed, reported as status 13.
      throw new ApiException(new Status(13, "listener already unregistered"));
    }
    // Success yields a null result.
    return null;
  }
}
