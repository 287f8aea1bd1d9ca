/*
 * Receives binder calls that carry a ready map and passes them to an OnMapReadyCallback. It
 * registers under the IOnMapReadyCallback descriptor. dispatchTransaction handles code 1 by
 * reading a binder, turning it into an IGoogleMapDelegate, wrapping that in a GoogleMap and
 * calling the callback. zzb does the same for a delegate it receives directly.
 */
package maps.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzar;

import maps.fragment.stub.MapDelegateProxy;
import lib.sdk.platform.services.remote.stub.RemoteStub;

public final class MapReadyCallbackStub
  extends RemoteStub
  implements zzar
{
  public final OnMapReadyCallback callback;
  
  public MapReadyCallbackStub(OnMapReadyCallback onMapReadyCallback)
  {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    callback = onMapReadyCallback;
  }
  
  @Override
  public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags)
  {
    if (code == 1)
    {
      IBinder readStrongBinder = in.readStrongBinder();
      IGoogleMapDelegate mapInterface;
      // A null binder is passed on as a null delegate, so the callback still gets a GoogleMap.
      if (readStrongBinder == null)
      {
        mapInterface = null;
      }
      else
      {
        // queryLocalInterface returns the delegate object itself when it lives in this process.
        // Otherwise a MapDelegateProxy is built to forward calls over the binder.
        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        if ((queryLocalInterface instanceof IGoogleMapDelegate)) {
          mapInterface = (IGoogleMapDelegate)queryLocalInterface;
        } else {
          mapInterface = new MapDelegateProxy(readStrongBinder);
        }
      }
      callback.onMapReady(new GoogleMap(mapInterface));
      // Marks the reply as successful so the calling side reads no exception.
      out.writeNoException();
      return true;
    }
    // Any code other than 1 returns false, reporting the transaction as not handled.
    return false;
  }
  
  @Override
  public final void zzb(IGoogleMapDelegate map)
  throws RemoteException
  {
    callback.onMapReady(new GoogleMap(map));
  }
}
