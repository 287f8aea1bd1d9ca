/*
 * Abstract binding for the radar icon layout. It keeps a radar layout, a count icon and a count
 * text. Static inflate and bind helpers use the default binding component and cast their result to
 * this type. Subclasses pass the views to the constructor by position.
 */
package app.ui.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dradatro.bienestarazteca.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadarCountBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  
  @NonNull
  public final RelativeLayout radarLayout;
  
  @NonNull
  public final ImageView countIcon;
  
  @NonNull
  public final TextView countText;
  
  /**
   * The second RelativeLayout is accepted here but not stored.
   */
  public RadarCountBindingBase(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, ImageView paramImageView, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.radarLayout = paramRelativeLayout1;
    this.countIcon = paramImageView;
    this.countText = paramTextView;
  }

  @NonNull
  public static RadarCountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates basa_radar_icon. The cast throws if that layout's registered binding is not a
    // RadarCountBindingBase.
    return (RadarCountBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.basa_radar_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarCountBindingBase bind(@NonNull View view) {
    // Binds an existing view of basa_radar_icon, with the same cast assumption as inflate.
    return (RadarCountBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.basa_radar_icon);
  }
}
