package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130968720;

    public static final int cardCornerRadius = 2130968721;

    public static final int cardElevation = 2130968722;

    public static final int cardMaxElevation = 2130968724;

    public static final int cardPreventCornerOverlap = 2130968725;

    public static final int cardUseCompatPadding = 2130968726;

    public static final int cardViewStyle = 2130968727;

    public static final int contentPadding = 2130968834;

    public static final int contentPaddingBottom = 2130968835;

    public static final int contentPaddingLeft = 2130968837;

    public static final int contentPaddingRight = 2130968838;

    public static final int contentPaddingTop = 2130968840;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099765;

    public static final int cardview_light_background = 2131099766;

    public static final int cardview_shadow_end_color = 2131099767;

    public static final int cardview_shadow_start_color = 2131099768;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165279;

    public static final int cardview_default_elevation = 2131165280;

    public static final int cardview_default_radius = 2131165281;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131951641;

    public static final int CardView_Dark = 2131951862;

    public static final int CardView_Light = 2131951863;

    public static final int CardView = 2131951861;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView =
        new int[] {
          16843071,
          16843072,
          R.attr.cardBackgroundColor,
          R.attr.cardCornerRadius,
          R.attr.cardElevation,
          R.attr.cardMaxElevation,
          R.attr.cardPreventCornerOverlap,
          R.attr.cardUseCompatPadding,
          R.attr.contentPadding,
          R.attr.contentPaddingBottom,
          R.attr.contentPaddingLeft,
          R.attr.contentPaddingRight,
          R.attr.contentPaddingTop
        };

    private styleable() {}
  }
}
