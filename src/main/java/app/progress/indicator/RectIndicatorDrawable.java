/*
 * Draws a filled rectangle covering the drawable's bounds.
 */
package app.progress.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * A simple rectangle that fills the assigned bounds.
 */
@SuppressWarnings("unused")
public class RectIndicatorDrawable extends IndicatorDrawable {


    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull Paint paint) {
        // Nothing is drawn until bounds are set.
        if (bounds != null) {
            canvas.drawRect(bounds, paint);
        }
    }
}
