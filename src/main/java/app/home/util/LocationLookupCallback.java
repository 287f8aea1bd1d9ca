/*
 * Turns a chosen location provider name into coordinates and reports them through onSuccess as a
 * two-item list, latitude then longitude, together with FastahLocationManager.ipAddress. It first
 * asks the named provider for its last known fix. If that gives none, it scans every enabled
 * provider and keeps the fix with the smallest accuracy radius. When no provider name is given or
 * no fix is found, the work goes to fastahExecute if useFastah is set; otherwise onError receives
 * ERROR.
 */
package app.home.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.util.AppHelpers;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocationLookupCallback extends Lambda implements Function1<String, Unit> {
  public final LocationManager locationManager;
  public final Function2<List<Double>, String, Unit> onSuccess;
  /**
   * Chooses between the fastahExecute fallback and an immediate ERROR when no local fix is
   * available.
   */
  public final boolean useFastah;
  public final Context context;
  public final LifecycleCoroutineScope scope;
  public final Function0<Unit> onLoading;
  public final Function1<ErrorType, Unit> onError;

  public LocationLookupCallback(LocationManager locationManager,
      Function2<List<Double>, String, Unit> onSuccess, boolean useFastah, Context context,
      LifecycleCoroutineScope scope, Function0<Unit> onLoading, Function1<ErrorType, Unit> onError) {

    super(1);
    this.locationManager = locationManager;
    this.onSuccess = onSuccess;
    this.useFastah = useFastah;
    this.context = context;
    this.scope = scope;
    this.onLoading = onLoading;
    this.onError = onError;
  }

  @Override public Unit invoke(String provider) {
    // A null or empty name means no provider was chosen, so no local lookup is tried.
    if (provider == null || provider.length() == 0) {
      if (this.useFastah) {
        FastahLocationManager.INSTANCE.fastahExecute(this.context, this.scope,
            this.onSuccess, this.onLoading, this.onError);
      } else {
        this.onError.invoke(ErrorType.ERROR);
      }
    } else {
      Location lastLocation = this.locationManager.getLastKnownLocation(provider);

      Double lat = null;
      if (lastLocation != null) {
        lat = lastLocation.getLatitude();
      }

      Double lng = null;
      if (lastLocation != null) {
        lng = lastLocation.getLongitude();
      }

      // lat and lng are either both set or both null, since both come from the same lastLocation.
      if (lat != null && lng != null) {
        AppHelpers.formatCoordinates("BestProvider(true) = Lat:", lat, " | Long:", lng);
        onSuccess.invoke(CollectionsKt.listOf(new Double[]{lat, lng}), FastahLocationManager.ipAddress);
      } else {
        // Fall back to the most accurate last known location among the enabled providers
        Iterator iterator = AppHelpers.getProviderIterator(locationManager, true, "locationManager.getProviders(true)");
        Location bestLocation = null;
        while (iterator.hasNext()) {
          String candidateProvider = ((String) iterator.next());
          Location l = this.locationManager.getLastKnownLocation(candidateProvider);
          // Providers with no cached fix are skipped.
          if (l == null) continue;
          // getAccuracy is a radius in metres, so smaller is better: a 12 m fix replaces a 40 m
          // one, and a tie keeps the fix found first.
          if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
            bestLocation = l;
          }
        }
        if (bestLocation == null) {
          if (this.useFastah) {

            FastahLocationManager.INSTANCE.fastahExecute(this.context, this.scope,
                this.onSuccess, this.onLoading, this.onError);

          } else {
            this.onError.invoke(ErrorType.ERROR);
          }
        } else {
          lat = AppHelpers.getLatitudeOf(bestLocation, bestLocation);
          lng = bestLocation.getLongitude();

          AppHelpers.formatProviderCoordinates("BestProvider(true) PROVIDER NOT DATA", " = Lat:", lat, " | Long:", lng);
          onSuccess.invoke(CollectionsKt.listOf(new Double[]{lat, lng}), FastahLocationManager.ipAddress);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
