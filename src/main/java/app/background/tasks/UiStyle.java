package app.background.tasks;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.DrawableRes;

/**
 * Mutable style holder. Every field is public, and fields without a value default to 0.
 */
public final class UiStyle {
    public int titleColor = Color.WHITE;

    /**
     * #417FB2 is the shared default blue; #396E99 below is a darker shade of it.
     */
    public int subtitleColor = Color.parseColor("#417FB2");

    public int buttonTextColor = Color.WHITE;

    public int buttonBackground = Color.parseColor("#417FB2");

    public int pressedTextColor = Color.WHITE;

    public int pressedBackground = Color.parseColor("#417FB2");

    /**
     * Left at 0, which as a colour is fully transparent.
     */
    public int buttonBorderColor;

    public int disabledTextColor = Color.WHITE;

    public int disabledBackground = Color.parseColor("#417FB2");

    public int disabledBorderColor;

    /**
     * Eight-digit colours are #AARRGGBB: alpha 0x66 is 102/255, about 40% opaque.
     */
    public int dimColor = Color.parseColor("#66000000");

    public int progressColor = Color.WHITE;

    public int progressBackground = Color.parseColor("#417FB2");

    public int borderColor = Color.WHITE;

    public int shadowColor = Color.parseColor("#396E99");

    public int highlightColor = Color.WHITE;

    public int rippleColor = Color.parseColor("#66417FB2");

    public int elevation;

    public boolean showHints = true;

    /**
     * 0 is not a valid resource id, so these stay unset until assigned.
     */
    @DrawableRes
    public int closeIcon;

    @DrawableRes
    public int helpIcon;

    @DrawableRes
    public int logoIcon;

    public int cornerRadius = Color.WHITE;

    public int iconTint = Color.WHITE;

    public int strokeColor = Color.WHITE;

    public int strokeWidth;

    public int dotColor = Color.WHITE;

    public int dotSize;

    public Typeface titleTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);

    public int titleTextSize = 10;

    public Typeface buttonTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    public int buttonTextSize = 24;

    /**
     * Letter spacing is in ems, so 0.05f adds 5% of the text size between letters.
     */
    public float buttonLetterSpacing = 0.05f;

    public Typeface messageTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);

    public int messageTextSize = 14;

    public Typeface messageBoldTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    public int messageBoldTextSize = 20;

    public float messageLetterSpacing = 0.05f;

    public int overlayColor = Color.WHITE;

    public int titleBackground = Color.WHITE;

    public float elevationValue = -1f;
}
