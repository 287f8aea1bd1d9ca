/*
 * Click listener that runs a stored no-argument function on each click, after it reads a
 * BASARadarIcon constant and checks that the function is not null.
 */
package app.radar.icon.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basaui.basacomponents.basaradaricon.BASARadarIcon;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function0 callback;

    public CallbackClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function0 cb = this.callback;
        // forces class initialization
        int classInit = BASARadarIcon.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(cb, "$cb");
        // The function's return value is ignored.
        cb.invoke();
    }
}
