/*
 * Signals that a required feature is absent, holding that feature and building the message from it
 * each time getMessage is called.
 */
package gms.api.status;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;
import app.util.AppHelpers;

/**
 * An exception indicating that a feature is required but missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
  public final Feature feature;

  public MissingFeatureException(@RecentlyNonNull Feature feature) {
    this.feature = feature;
  }

  @Override
  public @RecentlyNonNull
  String getMessage() {
    String featureText = String.valueOf(feature);
    // The capacity hint adds 8 for the length of "Missing "; a null feature prints as "null",
    // giving "Missing null".
    return AppHelpers.concatWithCapacity(
        featureText.length() + 8,
        "Missing ",
        featureText
    );
  }
}
