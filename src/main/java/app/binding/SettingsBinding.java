package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base with nine view fields, each set once in the constructor. NONE is the constant 0, assigned
 * in the static block.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout secondContainer;

  @NonNull
  public final android.widget.ImageView iconStart;

  @NonNull
  public final android.widget.ImageView iconEnd;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout optionLayout;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.Switch toggle;

  static {
    NONE = 0;
  }

  /**
   * Parameters follow the field declaration order. Several share a type, so a swapped argument
   * still compiles but binds the wrong view.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container, android.widget.LinearLayout secondContainer, android.widget.ImageView iconStart
      , android.widget.ImageView iconEnd, android.widget.TextView titleText, android.widget.LinearLayout optionLayout
      , android.widget.ImageButton closeButton, android.widget.TextView subtitleText
      , android.widget.Switch toggle
      ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.secondContainer = secondContainer;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleText = titleText;
    this.optionLayout = optionLayout;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.toggle = toggle;
  }
}
