/*
 * A Gson model for a nearby-users reply. The exposed JSON keys map onto the limit, hour, speed,
 * distance, ttl and count fields, and the near_users array is kept raw. getUsers turns that array
 * into device objects on each call, while the other getters return the parsed values unchanged.
 * toString, hashCode and equals cover all eight fields.
 */
package app.nearby.model;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASANearbyDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class NearbyResponse {
  @Expose
  @SerializedName("devices_number")
  private int devicesLimit;
  /**
   * Boxed Integer fields stay null when their key is absent, while the two int fields default to
   * 0.
   */
  @Expose
  @SerializedName("hora_inicio")
  private Integer startHour;
  @Expose
  @SerializedName("hora_fin")
  private Integer endHour;
  @Expose
  @SerializedName("velocidad")
  private Integer speed;
  @Expose
  @SerializedName("distancia")
  private Integer distance;
  @Expose
  @SerializedName("ttl")
  private Integer ttl;
  @Expose
  @SerializedName("count")
  private int count;
  @Expose
  @SerializedName("near_users")
  private JsonArray usersString;

  public final int getCount() {
    return count;
  }

  /**
   * Returns null, not an empty list, when near_users was absent; otherwise it returns one device
   * per array element, in array order, rebuilt on every call.
   */
  public final List<BASANearbyDevice> getUsers() {
    List<BASANearbyDevice> list = null;
    if (usersString != null) {
      Iterable<JsonElement> users = usersString;
      // A JsonArray is an Iterable but not a Collection, so this capacity hint falls back to 10.
      list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
      for (JsonElement user : users) {
        // Each element must be a JSON object holding every key read below; a missing key makes get
        // return null, and the getAsString call then throws, failing the whole list.
        JsonObject json = user.getAsJsonObject();
        // IID fills both of the first two arguments, two fixed "0.0" strings follow, and the
        // remaining fixed arguments are false, null and false.
        BASANearbyDevice device = new BASANearbyDevice(
            json.get("IID").getAsString(),
            json.get("IID").getAsString(),
            "0.0",
            "0.0",
            json.get("INAME").getAsString(),
            json.get("IAP_PAT").getAsString(),
            json.get("ICOLOR").getAsString(),
            json.get("IACCOUNT_NUMBER").getAsString(),
            false,
            json.get("ITELEFONO").getAsString(),
            null,
            false);
        list.add(device);
      }
    }
    return list;
  }

  public final JsonArray getUsersString() {
    return usersString;
  }

  public final int getDevicesLimit() {
    return devicesLimit;
  }

  public final Integer getStartHour() {
    return startHour;
  }

  public final Integer getEndHour() {
    return endHour;
  }

  public final Integer getSpeed() {
    return speed;
  }

  public final Integer getDistance() {
    return distance;
  }

  public final Integer getTtl() {
    return ttl;
  }

  @Override
  public String toString() {
    return "BASAResponse(count=" + count + ", devicesLimit=" + devicesLimit + ", startHour=" + startHour + ", endHour="
        + endHour + ", speed=" + speed + ", distance=" + distance + ", ttl=" + ttl + ", usersString=" + usersString +
        ')';
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31 in the order equals checks them, and null fields add 0;
    // for example, count 2 and devicesLimit 5 give 2 * 31 + 5 = 67 before the next step.
    int result = count;
    result = result * 31 + devicesLimit;
    result = result * 31 + (startHour == null ? 0 : startHour.hashCode());
    result = result * 31 + (endHour == null ? 0 : endHour.hashCode());
    result = result * 31 + (speed == null ? 0 : speed.hashCode());
    result = result * 31 + (distance == null ? 0 : distance.hashCode());
    result = result * 31 + (ttl == null ? 0 : ttl.hashCode());
    result = result * 31 + (usersString == null ? 0 : usersString.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NearbyResponse)) {
      return false;
    }
    NearbyResponse response = (NearbyResponse) obj;
    if (count != response.count) {
      return false;
    }
    if (devicesLimit != response.devicesLimit) {
      return false;
    }
    if (!Intrinsics.areEqual(startHour, response.startHour)) {
      return false;
    }
    if (!Intrinsics.areEqual(endHour, response.endHour)) {
      return false;
    }
    if (!Intrinsics.areEqual(speed, response.speed)) {
      return false;
    }
    if (!Intrinsics.areEqual(distance, response.distance)) {
      return false;
    }
    if (!Intrinsics.areEqual(ttl, response.ttl)) {
      return false;
    }
    // JsonArray equality compares elements, so responses whose users arrays hold equal contents
    // compare equal.
    if (!Intrinsics.areEqual(usersString, response.usersString)) {
      return false;
    }
    return true;
  }
}
