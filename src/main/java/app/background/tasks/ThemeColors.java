/*
 * Mutable theme defaults: four ints start at 0xFFFFFFFF, which is -1 as a Java int, and opacity
 * starts at -1f.
 */
package app.background.tasks;

import android.graphics.Color;

public final class ThemeColors {
    public int primaryColor = Color.parseColor("");
    public int accentIndex = 0xFFFFFFFF;
    public float opacity = -1f;
    public int borderIndex = 0xFFFFFFFF;
    public int shadowIndex = 0xFFFFFFFF;
    public int highlightIndex = 0xFFFFFFFF;
}
