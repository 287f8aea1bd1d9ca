/*
 * Plain holder of theme colors as ARGB ints; overlay and shadow share one translucent color, and
 * the last three default to white.
 */
package app.background.tasks;

import android.graphics.Color;

public final class ZoomTheme {
    public int brandColor = Color.parseColor("#417FB2");
    public int overlayColor = Color.parseColor("#B3417FB2");
    public int shadowColor = Color.parseColor("#B3417FB2");
    public int mainColor = Color.WHITE;
    public int accentColor = Color.WHITE;
    public int tintColor = Color.WHITE;
}
