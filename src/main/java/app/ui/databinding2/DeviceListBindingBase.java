/*
 * Abstract binding for the ripple radar layout. It holds fifteen views, among them see-more
 * controls with a RecyclerView, place name and info views, a profile image with initials and name
 * texts, and two circle containers. It offers a static inflate through the default binding
 * component. Subclasses supply every view by position to the constructor, and each field is final
 * and set once there.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bienestarazteca.R;

public abstract class DeviceListBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  
  @NonNull
  public final LinearLayout placeInfoLayout;
  
  @NonNull
  public final TextView placeNameView;
  
  @NonNull
  public final LinearLayout seeMoreButton;

  /**
   * Set from the first RelativeLayout argument.
   */
  @NonNull
  public final RelativeLayout circlesLayout;

  /**
   * Set from the second RelativeLayout argument.
   */
  @NonNull
  public final RelativeLayout moreListContainer;
  
  /**
   * Set from the third RelativeLayout argument.
   */
  @NonNull
  public final RelativeLayout seeMoreLayout;
  
  /**
   * Set from the first ImageView argument. profileImage takes the second.
   */
  @NonNull
  public final ImageView labelIcon;
  
  @NonNull
  public final ImageView profileImage;
  
  /**
   * Set from the second TextView argument. placeNameView takes the first.
   */
  @NonNull
  public final TextView seeMoreLabel;
  
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View guideLine;
  
  /**
   * Set from the fourth RelativeLayout, which comes after the View argument and before the
   * RecyclerView in the parameter list.
   */
  @NonNull
  public final RelativeLayout rlCircles;
  
  @NonNull
  public final RecyclerView seeMoreList;
  
  /**
   * labelText, initialsText and nameText take the third, fourth and fifth TextView arguments, in
   * that order.
   */
  @NonNull
  public final TextView labelText;
  
  @NonNull
  public final TextView initialsText;
  
  @NonNull
  public final TextView nameText;
  
  /**
   * Arguments are matched by position among many same-typed parameters (four RelativeLayouts and
   * five TextViews), so a swap compiles silently. All but the devices container are kept as fields.
   */
  public DeviceListBindingBase(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout1, TextView paramTextView1, LinearLayout paramLinearLayout2, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView2, View paramView1, RelativeLayout paramRelativeLayout4, RecyclerView paramRecyclerView, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
    this.placeInfoLayout = paramLinearLayout1;
    this.seeMoreButton = paramLinearLayout2;
    this.circlesLayout = paramRelativeLayout1;
    this.placeNameView = paramTextView1;
    this.moreListContainer = paramRelativeLayout2;
    this.seeMoreLayout = paramRelativeLayout3;
    this.labelIcon = paramImageView1;
    this.profileImage = paramImageView2;
    this.seeMoreLabel = paramTextView2;
    this.guideLine = paramView1;
    this.rlCircles = paramRelativeLayout4;
    this.seeMoreList = paramRecyclerView;
    this.labelText = paramTextView3;
    this.initialsText = paramTextView4;
    this.nameText = paramTextView5;
  }

  @NonNull
  public static DeviceListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates basa_ripple_radar. The cast throws if the binding registered for that layout is not
    // a DeviceListBindingBase.
    return (DeviceListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.basa_ripple_radar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
