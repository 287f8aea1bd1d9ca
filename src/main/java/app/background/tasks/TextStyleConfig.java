package app.background.tasks;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.DrawableRes;

public final class TextStyleConfig {

  public int primaryColor;
  public int textColor;
  public int accentColor;
  @DrawableRes
  public int iconRes;
  public int animationDuration;
  public boolean animated;
  public int borderColor;
  public int overlayColor;
  public int strokeColor;
  public int secondaryTextColor;
  @DrawableRes
  public int closeIconRes;
  @DrawableRes
  public int logoRes;
  public Typeface typeface;
  public int titleSize;
  public float letterSpacing;

  public TextStyleConfig(){
    // The primary, accent, border and stroke defaults all use this colour; change them together to
    // keep them matching.
    primaryColor = Color.parseColor("#417FB2");
    textColor = 0xFFFFFFFF;
    accentColor = Color.parseColor("#417FB2");
    iconRes = 0;
    animationDuration = 1000;
    animated = true;
    borderColor = Color.parseColor("#417FB2");
    // #AARRGGBB: alpha 0x66 = 102/255, about 40% opaque black.
    overlayColor = Color.parseColor("#66000000");
    strokeColor = Color.parseColor("#417FB2");
    secondaryTextColor = 0xFFFFFFFF;
    closeIconRes = 0;
    logoRes = 0;
    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    titleSize = 18;
    letterSpacing = .05f;
  }
}
