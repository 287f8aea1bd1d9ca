package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Views of basa_item_more, one row of the radar's "see more" list: the coloured picture with the initials, the name
 * and the last name.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final TextView nameText;

  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout,
      LinearLayout container, ImageView colorImage, TextView initialsText, TextView lastNameText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.colorImage = colorImage;
    this.initialsText = initialsText;
    this.lastNameText = lastNameText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View view) {
    return (ItemMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.basa_item_more);
  }
}
