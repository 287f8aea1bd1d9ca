/*
 * Click listener for a BASARippleRadar. On each click it calls radarListener on the listener that
 * the radar returns from getRListener.
 */
package app.radar.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar;

public final class RadarClickListener implements View.OnClickListener {
    public final BASARippleRadar radar;

    public RadarClickListener(BASARippleRadar radar) {
        this.radar = radar;
    }

    @Override
    public final void onClick(View view) {
        BASARippleRadar radar = this.radar;
        // forces class initialization
        int classInit = BASARippleRadar.ORIGIN;
        // A null radar throws here before any listener is reached.
        Intrinsics.checkNotNullParameter(radar, "this$0");
        radar.getRListener().radarListener();
    }
}
