/*
 * UI style defaults with no behaviour: ints for colors and sizes, label strings that start empty,
 * typefaces, drawable resource ids and two flags. Several int fields start at -1 and several float
 * fields at -1f. The title, body and button typefaces are created eagerly from Android sans-serif
 * families, while the subtitle, footer, hint and caption typefaces start null.
 */
package app.background.tasks;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.DrawableRes;

public final class ZoomUiStyle {
    /**
     * -1 equals 0xFFFFFFFF, which is opaque white when read as an ARGB color.
     */
    public int primaryColor = -1;
    public int secondaryColor = Color.parseColor("");
    public int highlightColor = 0;
    public String highlightLabel = "";
    public int accentColor = 0;
    public String accentLabel = "";
    public int borderWidth = 0;
    public String borderLabel = "";
    public int cornerRadius = 0;
    public String cornerLabel = "";
    public int iconColor = -1;
    public int iconTint = Color.parseColor("");
    public int iconSize = -1;
    public int hintColor = Color.parseColor("");
    public int hintSize = -1;
    public int footerColor = Color.parseColor("");
    public int footerPadding = 0;
    public int subtitleColor = Color.parseColor("");
    public int subtitleSize = -1;
    public int captionColor = Color.parseColor("");
    public int captionSize = -1;
    public Typeface titleTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public int titleSize = 24;
    public float lineSpacing = 0.05f;
    public Typeface bodyTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
    public int bodySize = 14;
    public Typeface subtitleTypeface = null;
    public int subtitleStyle = -1;
    public float subtitleSpacing = -1f;
    public Typeface footerTypeface = null;
    public int footerSize = -1;
    public float footerSpacing = -1f;
    public Typeface hintTypeface = null;
    public float hintSpacing = -1f;
    public Typeface captionTypeface = null;
    public int captionStyle = -1;
    public float captionSpacing = -1f;
    public Typeface buttonTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public int buttonSize = 20;
    public float buttonSpacing = 0.05f;
    public int buttonStyle = -1;
    public int buttonColor = -1;
    public float buttonSpacingOverride = -1f;
    public int progressColor = -1;
    public int progressWidth = -1;
    public int progressHeight = -1;
    public @DrawableRes int logoResId = 0;
    /**
     * Starts as an empty array rather than null, so its length can be read without a null check.
     */
    public @DrawableRes int[] frameResIds = new int[0];
    /**
     * 1500 ms is 1.5 seconds.
     */
    public int animationDurationMs = 1500;
    public boolean showLogo = true;
    public boolean showHints = true;
    public @DrawableRes int backgroundResId = 0;

    @Deprecated
    public LegacyConfig legacyConfig = new LegacyConfig();
}
