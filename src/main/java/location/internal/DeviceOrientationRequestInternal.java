/*
 * Wraps a DeviceOrientationRequest with a list of client identities and an optional tag as a
 * safe-parcelable value. writeToParcel writes the request, clients and tag as fields 1, 2 and 3,
 * and DeviceOrientationRequestInternalCreator, reached through CREATOR, reads them back by the
 * same ids. The static empty request and empty client list are the creator's defaults when those
 * fields are absent from a parcel. Equality compares all three parts, while the hash uses only the
 * request.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import app.sdk.play.services.model.DeviceOrientationRequest;
import app.util.AppHelpers;
import app.sdk.play.services.api.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
   /**
    * Collections.emptyList is immutable, so code must not add to clients when this default is in
    * place.
    */
   public static final List<ClientIdentity> EMPTY_CLIENTS = Collections.<ClientIdentity>emptyList();
   public static final DeviceOrientationRequest EMPTY_REQUEST = new DeviceOrientationRequest();
   public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
   public final List<ClientIdentity> clients;
   /**
    * Null when the parcel carried no field 3; toString then prints the text null.
    */
   @Nullable
   public final String tag;
   public final DeviceOrientationRequest request;

   public DeviceOrientationRequestInternal (DeviceOrientationRequest request, List<ClientIdentity> clients, String tag) {
      this.request = request;
      this.clients = clients;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (!(other instanceof DeviceOrientationRequestInternal)) {
         result = false;
      } else {
         DeviceOrientationRequestInternal that = (DeviceOrientationRequestInternal)other;
         // Objects.equal treats two nulls as equal, so a missing tag on both sides still matches.
         result = Objects.equal(this.request, that.request) && Objects.equal(this.clients, that.clients) && Objects.equal(this.tag, that.tag);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashing only the request stays consistent with equals, since equal objects always have
      // equal requests; instances that differ only in clients or tag land in the same bucket.
      return this.request.hashCode();
   }

   @Override
   public final String toString() {
      String requestText = String.valueOf(this.request);
      String clientsText = String.valueOf(this.clients);
      String tag = this.tag;
      // The four literals below add up to 77 characters (58 + 10 + 7 + 2), so the builder is
      // presized for them plus the three variable texts.
      StringBuilder builder = new StringBuilder(requestText.length() + 77 + clientsText.length() + String.valueOf(tag).length());
      AppHelpers.appendFour(builder, "DeviceOrientationRequestInternal{deviceOrientationRequest=", requestText,", clients=", clientsText);
      return AppHelpers.appendThree(builder, ", tag='", tag,"'}");
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginObjectHeader reserves a size slot that finishObjectHeader fills in, which lets a
      // reader find the object's end and skip unknown fields.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // With the final false argument, a null value is left out of the parcel, so the creator
      // keeps its default for that field.
      SafeParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
      SafeParcelWriter.writeTypedList(parcel, 2, this.clients, false);
      SafeParcelWriter.writeString(parcel, 3, this.tag, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
