/*
 * Safe-parcelable update that bundles a version, a DeviceOrientationRequestInternal, an
 * orientation listener and a fused-location callback. The constructor receives the two callbacks
 * as raw IBinders and turns each into an interface: the local object when the binder belongs to
 * this process, otherwise a proxy that forwards calls over the binder. writeToParcel reverses this
 * with asBinder, and LocationRequestUpdateCreator decodes the same four field ids back into
 * constructor arguments.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzai;
import com.google.android.gms.location.zzax;

import app.sdk.play.services.model.DeviceOrientationListenerProxy;
import app.sdk.play.services.model.DeviceOrientationListenerStub;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationRequestUpdate extends AbstractSafeParcelable {
   public static final Parcelable.Creator<LocationRequestUpdate> CREATOR = new LocationRequestUpdateCreator();
   public final zzai locationCallback;
   public final int version;
   public final DeviceOrientationRequestInternal request;
   public final zzax orientationListener;

   public LocationRequestUpdate(int version, DeviceOrientationRequestInternal request, IBinder orientationBinder, IBinder callbackBinder) {
      zzax listener;
      zzai callback;
      resolveCallback: {
         // The field is stored before the parameter is overwritten below, so it keeps the caller's
         // version.
         this.version = version;
         this.request = request;
         // A null binder leaves the matching interface null, and writeToParcel then omits that
         // field.
         if (orientationBinder == null) {
            listener = null;
         } else {
            // Reads the stub's static field; the value itself is not used.
            version = DeviceOrientationListenerStub.MARKER;
            // queryLocalInterface returns the same-process implementation registered under this
            // descriptor, or null for a remote binder, which then falls through to the proxy.
            IInterface localListener = orientationBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            if (localListener instanceof zzax) {
               listener = (zzax)localListener;
            } else {
               listener = new DeviceOrientationListenerProxy(orientationBinder);
            }
         }

         this.orientationListener = listener;
         if (callbackBinder == null) {
            callback = null;
         } else {
            IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (localCallback instanceof zzai) {
               callback = (zzai)localCallback;
               // Breaking out of the labelled block skips the proxy below; callback is assigned
               // after the block in both cases.
               break resolveCallback;
            }

            callback = new FusedLocationProviderCallbackProxy(callbackBinder);
         }
      }

      this.locationCallback = callback;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      int version = this.version;
      // Field ids 1 to 4 must match the ids that LocationRequestUpdateCreator reads.
      SafeParcelWriter.writeInt(parcel, 1, version);
      SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
      Object target = this.orientationListener;
      IBinder binder;
      if (target == null) {
         binder = null;
      } else {
         // asBinder recovers the binder behind the interface, whether it is the local object or
         // the proxy.
         binder = ((zzax)target).asBinder();
      }

      SafeParcelWriter.writeIBinder(parcel, 3, binder, false);
      target = this.locationCallback;
      if (target == null) {
         binder = null;
      } else {
         binder = ((zzai)target).asBinder();
      }

      SafeParcelWriter.writeIBinder(parcel, 4, binder, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
