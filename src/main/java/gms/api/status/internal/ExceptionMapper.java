package gms.api.status.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import gms.api.status.ApiException;
import gms.api.status.ResolvableApiException;

/**
 * Maps status objects into {@link Exception} objects with a status code and message. Statuses
 * that have a resolution are converted to {@link ResolvableApiException} exceptions.
 */
public class ExceptionMapper implements StatusExceptionMapper {
  @Override
  public @RecentlyNonNull Exception getException(@RecentlyNonNull Status status) {
    // Only statuses with a resolution become ResolvableApiException, so callers can test the type
    // before starting a resolution.
    if (status.hasResolution()) {
      return new ResolvableApiException(status);
    }

    return new ApiException(status);
  }
}
