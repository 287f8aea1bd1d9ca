package gms.api.status.internal;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs an API supported {@link RemoteCall}
 *
 * @param <A> The {@link Api.AnyClient} subclass used by this call.
 * @param <ResultT>  The result type produced by this call.
 */
public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {

  /**
   * The features of this call, may be null.
   */
  public final @Nullable
  Feature[] features;
  /**
   * A flag deciding if the {@link #features} of this call need to be checked;
   * always false when no features are set.
   */
  public final boolean automatic;
  /**
   * Minimum version of the {@link #features}.
   */
  public final int featureVersion;

  /**
   * Creates an API Service Call.
   *
   * @param features   The features of this call.
   * @param automatic   Whether the features are checked; ignored if features is null.
   * @param featureVersion  The minimum version of the features.
   */
  public TaskApiCall(
      @RecentlyNonNull Feature[] features, boolean automatic, int featureVersion) {
    // The array is kept by reference, so later changes to it show here.
    this.features = features;
    // With null features automatic is always false, so the flag alone never triggers a feature
    // check.
    this.automatic = features != null && automatic;
    this.featureVersion = featureVersion;
  }

  /**
   * Returns a {@link Builder} which can be used to create an {@link TaskApiCall}.
   *
   * @return A newly created {@link Builder} instance.
   */
  public @RecentlyNonNull
  static <A extends Api.AnyClient, ResultT>
  Builder<A, ResultT> builder() {
    // The token is null; the Builder constructor does not use it.
    return new Builder<>(null);
  }

  /**
   * It is used to create a {@link TaskApiCall} instance via {@link TaskApiCall.Builder#build()}.
   * The {@link #execute} call is required.
   */
  public static class Builder<A extends Api.AnyClient, ResultT> {

    public Feature[] features;
    public RemoteCall<A, TaskCompletionSource<ResultT>> execute;
    public boolean autoResolve;
    public int featureVersion;

    public Builder(EmptyBuilderToken builderToken) {
      // Defaults: features null, autoResolve true, featureVersion 0; only execute has to be set.
      this.autoResolve = true;
      this.featureVersion = 0;
    }

    /**
     * Builds a new instance of {@link TaskApiCall} by using this builder.
     * The {@link RemoteCall} must not be {@code null}.
     */
    public @RecentlyNonNull
    TaskApiCall<A, ResultT> build() {
      // Only execute is checked; features may stay null, which also turns off automatic.
      Preconditions.checkArgument(execute != null, "execute parameter required");
      // The builder is passed along so the built call can reach execute.
      return
          new BuilderTaskApiCall(this, features, autoResolve, featureVersion);
    }
  }
}
