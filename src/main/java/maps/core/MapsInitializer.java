/*
 * Sets up maps once per process. It loads the remote maps API, stores its camera-update and bitmap
 * factories in static fields of ParcelHelper, and then sets initialized. The method is
 * synchronized on the class, so concurrent callers run the setup only once. It returns 0 on
 * success or when setup has already run. If loading fails it returns the code carried by
 * MapsErrorException, and a RemoteException during setup is rethrown as RuntimeRemoteException.
 */
package maps.core;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.zzf;

import java.util.Objects;

import lib.sdk.platform.services.base.MapsErrorException;
import com.google.android.gms.common.internal.Preconditions;
import lib.sdk.platform.services.common.ParcelHelper;
import maps.fragment.stub.ApiLoader;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapsInitializer
{
  public static boolean initialized;
  
  public static synchronized int initialize(@RecentlyNonNull Context context)
  {
    Preconditions.checkNotNull(context, "Context is null");
    if (!initialized)
    {
      zzf mapsApi;
      try
      {
        mapsApi = ApiLoader.load(context);
      }
      catch (MapsErrorException error)
      {
        // initialized stays false here, so a later call tries loading again.
        return error.errorCode;
      }
      try
      {
        ICameraUpdateFactoryDelegate cameraDelegate = mapsApi.zzf();
        Objects.requireNonNull(cameraDelegate, "null reference");
        // The camera delegate is written on every setup run, while the bitmap delegate is set only
        // when none is stored yet.
        ParcelHelper.cameraUpdateDelegate = cameraDelegate;
        zzi bitmapFactory = mapsApi.zzg();
        if (ParcelHelper.bitmapDelegate == null) {
          Preconditions.checkNotNull(bitmapFactory, "delegate must not be null");
          ParcelHelper.bitmapDelegate = bitmapFactory;
        }
      }
      catch (RemoteException e)
      {
        throw new RuntimeRemoteException(e);
      }
      // Set only after both delegates are stored, so an exception thrown earlier leaves it false
      // and the next call retries.
      initialized = true;
      return 0;
    }
    return 0;
  }
}
