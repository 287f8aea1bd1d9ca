package gms.api.status.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

/**
 * A convenience class to ease the implementation of the required features functionality.
 */
public abstract class FeatureApiMethod extends ApiMethodBase {
  public FeatureApiMethod(int methodKey) {
    super(methodKey);
  }

  /**
   * Decides per connection whether the features from getFeatures must be checked; those may be
   * null.
   */
  public abstract boolean isFeatureRequired(ApiManager.ClientConnection<?> api);

  public abstract @Nullable
  Feature[] getFeatures(ApiManager.ClientConnection<?> api);
}
