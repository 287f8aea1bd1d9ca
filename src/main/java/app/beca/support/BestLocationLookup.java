/*
 * Finds a latitude and longitude for a given provider name and reports the result through
 * callbacks. It first tries that provider's last known location. Next it takes the most accurate
 * last known fix among the enabled providers. If neither gives a fix, it either hands the same
 * context, scope and callbacks to LocationManagerFastahImpl.fastahExecute when useFastah is set,
 * or reports BACErrorType.ERROR. Each call takes exactly one of these outcomes.
 */
package app.beca.support;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.util.AppHelpers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradatro.bacheckout.commons.enums.BACErrorType;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BestLocationLookup extends Lambda implements Function1 {
   public final Context context;
   public final Function1 onError;
   public final Function0 onLoading;
   public final Function2 onSuccess;
   public final LocationManager locationManager;
   public final LifecycleCoroutineScope scope;
   public final boolean useFastah;

   /**
    * Arity 1 is passed to Lambda because invoke takes a single argument, the provider name.
    */
   public BestLocationLookup(LocationManager locationManager, Function2 onSuccess, boolean useFastah, Context context, LifecycleCoroutineScope scope, Function0 onLoading, Function1 onError) {
      super(1);
      this.locationManager = locationManager;
      this.onSuccess = onSuccess;
      this.useFastah = useFastah;
      this.context = context;
      this.scope = scope;
      this.onLoading = onLoading;
      this.onError = onError;
   }

   @Override
   public Object invoke(Object providerName) {
      String provider = (String)providerName;
      boolean isEmpty;
      // A null or empty provider name skips every LocationManager lookup and goes straight to the
      // final fallback.
      if (provider != null && provider.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         // Only a cached fix is read here, or null if there is none; no new location is requested.
         Location lastKnownLocation = this.locationManager.getLastKnownLocation(provider);
         Double latitude;
         if (lastKnownLocation != null) {
            latitude = lastKnownLocation.getLatitude();
         } else {
            latitude = null;
         }

         Double longitude;
         if (lastKnownLocation != null) {
            longitude = lastKnownLocation.getLongitude();
         } else {
            longitude = null;
         }

         // Both coordinates come from the same Location, so they are null together. On success
         // onSuccess gets a two-element list [latitude, longitude] with
         // LocationManagerFastahImpl.ipDevice as its second argument.
         if (latitude != null && longitude != null) {
            AppHelpers.buildDoubleString("BestProvider(true) = Lat:", latitude, " | Long:", longitude);
            this.onSuccess.invoke(CollectionsKt.listOf(latitude, longitude), LocationManagerFastahImpl.ipDevice);
         } else {
            // Fall back to the most accurate last known location among the enabled providers
            Location bestLocation = null;
            // Passing true limits the scan to providers that are currently enabled.
            Iterator providers = AppHelpers.getProviderIterator(this.locationManager, true, "locationManager.getProviders(true)");

            while(providers.hasNext()) {
               String candidateProvider = (String)providers.next();
               Location candidate = this.locationManager.getLastKnownLocation(candidateProvider);
               if (candidate != null) {
                  if (bestLocation == null) {
                     bestLocation = candidate;
                  } else {
                     float accuracy = candidate.getAccuracy();
                     Intrinsics.checkNotNull(bestLocation);
                     // A smaller accuracy value means a tighter radius, so a 5 m fix replaces a 20
                     // m one. On a tie the provider seen first is kept.
                     if (accuracy < bestLocation.getAccuracy()) {
                        bestLocation = candidate;
                     }
                  }
               }
            }

            if (bestLocation != null) {
               Double bestLatitude = AppHelpers.getLatitudeOf(bestLocation, bestLocation);
               Double bestLongitude = bestLocation.getLongitude();
               AppHelpers.buildFiveString("BestProvider(true) PROVIDER NOT DATA", " = Lat:", bestLatitude, " | Long:", bestLongitude);
               this.onSuccess.invoke(CollectionsKt.listOf(bestLatitude, bestLongitude), LocationManagerFastahImpl.ipDevice);
            } else if (this.useFastah) {
               LocationManagerFastahImpl.INSTANCE.fastahExecute(this.context, this.scope, this.onSuccess, this.onLoading, this.onError);
            } else {
               this.onError.invoke(BACErrorType.ERROR);
            }
         }
      } else if (this.useFastah) {
         // The same fallback as for a missing fix, used here for a missing provider name.
         LocationManagerFastahImpl.INSTANCE.fastahExecute(this.context, this.scope, this.onSuccess, this.onLoading, this.onError);
      } else {
         this.onError.invoke(BACErrorType.ERROR);
      }

      return Unit.INSTANCE;
   }
}
