/*
 * A concrete TaskApiCall that keeps the Builder it came from and passes that builder's features,
 * auto-resolve flag and feature version to the base constructor.
 */
package gms.api.status.internal;

import com.google.android.gms.common.Feature;

/**
 * A TaskApiCall created by {@link TaskApiCall.Builder#build()}.
 */
public final class BuilderTaskApiCall extends TaskApiCall {

  public final TaskApiCall.Builder builder;

  public BuilderTaskApiCall(TaskApiCall.Builder builder,Feature[] features, boolean automatic, int featureVersion) {
    super(features, automatic, featureVersion);
    this.builder = builder;
  }
}
