/*
 * Holds the views of the fragment_bau_advertisement layout that callers use, an action button and
 * two description texts, as final fields set once by a subclass constructor. The static bind looks
 * up the binding for a view already inflated from that layout.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class ButtonTitleBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView txtDescriptionOne;

  @NonNull
  public final TextView txtDescriptionTwo;

  public ButtonTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView logoImage, TextView titleText, TextView descriptionText,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.txtDescriptionOne = titleText;
    this.txtDescriptionTwo = descriptionText;
  }

  @NonNull
  public static ButtonTitleBindingBase bind(@NonNull View view) {
    // The cast throws ClassCastException if the layout resolves to a binding of another type.
    return (ButtonTitleBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_advertisement);
  }
}
