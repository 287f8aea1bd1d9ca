/*
 * An immutable latitude and longitude pair that Gson serializes under the exposed keys lat and
 * lon, with value-based equality and hashing.
 */
package app.nearby.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GeoRequest {
  @Expose
  @SerializedName("lat")
  private final double latitude;
  @Expose
  @SerializedName("lon")
  private final double longitude;

  public GeoRequest(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public String toString() {
    return "BASARequest(lat=" + latitude + ", lon=" + longitude + ')';
  }

  @Override
  public int hashCode() {
    // Combines the two Double hashes as h(lat) * 31 + h(lon), which agrees with equals because
    // both follow Double semantics.
    int result = Double.hashCode(latitude);
    result = result * 31 + Double.hashCode(longitude);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } if (!(obj instanceof GeoRequest)) {
      return false;
    }
    GeoRequest request = (GeoRequest) obj;
    // The boxed comparison uses Double.equals, so NaN equals NaN but 0.0 and -0.0 differ, unlike
    // the == operator.
    if (!Intrinsics.areEqual((Double) latitude, request.latitude)) {
      return false;
    } if (!Intrinsics.areEqual((Double) longitude, request.longitude)) {
      return false;
    } return true;
  }
}
