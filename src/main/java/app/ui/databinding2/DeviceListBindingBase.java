package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the device screen views: place labels, see-more controls, avatar, initials, name, guide
 * line and the device RecyclerView.
 */
public abstract class DeviceListBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  
  @NonNull
  public final LinearLayout llXmlDevicesH;
  
  @NonNull
  public final TextView tvPlaceName;
  
  @NonNull
  public final RelativeLayout moreListContainer;
  
  @NonNull
  public final RelativeLayout seeMoreContainer;
  
  @NonNull
  public final ImageView iconView;
  
  @NonNull
  public final ImageView ivAvatar;
  
  @NonNull
  public final TextView seeMoreLabel;
  
  @NonNull
  public final View lineGuide;
  
  @NonNull
  public final RelativeLayout rlCircles;
  
  @NonNull
  public final RecyclerView rcyDevices;
  
  @NonNull
  public final TextView tvGreeting;
  
  @NonNull
  public final TextView tvInitials;
  
  @NonNull
  public final TextView tvName;
  
  /**
   * Arguments are matched by position among many same-typed parameters (four RelativeLayouts and
   * five TextViews), so a swap compiles silently. Thirteen of them are kept as fields.
   */
  public DeviceListBindingBase(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout1, TextView paramTextView1, LinearLayout paramLinearLayout2, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView2, View paramView1, RelativeLayout paramRelativeLayout4, RecyclerView paramRecyclerView, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
    this.llXmlDevicesH = paramLinearLayout1;
    this.tvPlaceName = paramTextView1;
    this.moreListContainer = paramRelativeLayout2;
    this.seeMoreContainer = paramRelativeLayout3;
    this.iconView = paramImageView1;
    this.ivAvatar = paramImageView2;
    this.seeMoreLabel = paramTextView2;
    this.lineGuide = paramView1;
    this.rlCircles = paramRelativeLayout4;
    this.rcyDevices = paramRecyclerView;
    this.tvGreeting = paramTextView3;
    this.tvInitials = paramTextView4;
    this.tvName = paramTextView5;
  }
}
