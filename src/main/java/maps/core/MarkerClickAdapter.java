/*
 * Passes marker clicks to a GoogleMap.OnMarkerClickListener by wrapping the incoming zzx marker in
 * a DelegateHandle, and returns the listener's boolean result unchanged.
 */
package maps.core;

import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;

import maps.fragment.stub.OnMarkerClickStub;
import app.maps.overlay.DelegateHandle;

public final class MarkerClickAdapter
  extends OnMarkerClickStub
{
  public final GoogleMap.OnMarkerClickListener listener;
  
  public MarkerClickAdapter(GoogleMap.OnMarkerClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final boolean zzb(zzx marker)
  {
    return listener.onMarkerClick(new DelegateHandle(marker));
  }
}
