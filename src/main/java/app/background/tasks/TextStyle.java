/*
 * Mutable text-style defaults: three ARGB colors at 0xFFFFFFFF (opaque white, -1 as an int), a
 * medium sans-serif face at size 18, allCaps on and maxLines 10.
 */
package app.background.tasks;

import android.graphics.Color;
import android.graphics.Typeface;

public final class TextStyle {
    public int defaultColor = Color.parseColor("");
    public int strokeColor = 0xFFFFFFFF;
    public int backgroundColor = 0xFFFFFFFF;
    public int textColor = 0xFFFFFFFF;
    public float lineSpacing = 0.05f;
    public Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public int textSize = 18;
    public boolean allCaps = true;
    public int maxLines = 10;
    public float letterSpacing = -1f;
}
