/*
 * Adapts a GoogleMap.OnMapClickListener to the remote click stub, so a click arriving through zzb
 * or the stub's dispatch reaches that listener.
 */
package maps.core;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import maps.fragment.stub.OnMapClickStub;

public final class MapClickForwarder extends OnMapClickStub {
    public final GoogleMap.OnMapClickListener mapClickListener;

    public MapClickForwarder(GoogleMap.OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    @Override
    public final void zzb(LatLng latLng) {
        mapClickListener.onMapClick(latLng);
    }
}
