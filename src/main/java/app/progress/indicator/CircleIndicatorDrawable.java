package app.progress.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * A simple circle that will scale its size based on the smaller dimension of the assigned bounds.
 */
@SuppressWarnings("unused")
public class CircleIndicatorDrawable extends IndicatorDrawable {


    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull Paint paint) {
        // Draws nothing until bounds are assigned.
        if (bounds != null) {
            // The radius is half the smaller side, so the circle fits non-square bounds. For
            // example, 100 by 60 gives a radius of 30.
            float dim = Math.min(bounds.width(), bounds.height()) / 2;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), dim, paint);
        }
    }
}
