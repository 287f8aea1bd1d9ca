package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Views of basa_item_device_dot, one dot of the radar's circle: the coloured picture with the initials, the name and
 * the last name.
 */
public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView lastNameView;

  @NonNull
  public final TextView initialsView;

  @NonNull
  public final TextView nameView;

  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout,
      LinearLayout nameLayout, ImageView profileImage, TextView lastNameView, TextView initialsView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameLayout = nameLayout;
    this.profileImage = profileImage;
    this.lastNameView = lastNameView;
    this.initialsView = initialsView;
    this.nameView = nameView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basa_item_device_dot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
