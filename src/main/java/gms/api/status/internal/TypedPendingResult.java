/*
 * A base pending result tied to a GoogleApiClient, whose subclasses supply the failed-result
 * object. Failures go through setFailedResult, which checks the status and then completes the
 * pending result with the value from createFailedResult.
 */
package gms.api.status.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A pending result that clients use to interact with asynchronous calls.
 */
public abstract class TypedPendingResult<R extends Result, A extends Api.AnyClient>
    extends BasePendingResult<R>
    implements BaseImplementation.ResultHolder<R> {
  public TypedPendingResult(@RecentlyNonNull Api<?> api, @RecentlyNonNull GoogleApiClient client) {
    // The client null check runs inside the super call, so a null client fails before the base
    // class receives it; the api is only checked, never stored.
    super(Preconditions.checkNotNull(client, "GoogleApiClient must not be null"));
    Preconditions.checkNotNull(api, "Api must not be null");
  }

  @Override
  public final void setFailedResult(@RecentlyNonNull Status status) {
    // A success status is rejected with IllegalArgumentException, so setResult here only receives
    // a result built from a failure.
    Preconditions.checkArgument(!status.isSuccess(), "Failed result must not be success");
    setResult(createFailedResult(status));
  }
}
