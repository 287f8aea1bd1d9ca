/*
 * Abstract binding for the nearby warning dialog layout. It holds two buttons, a checkbox, two
 * icons, five texts and two body rows. Static inflate and bind helpers go through the default
 * binding component and cast the result to this type. All twelve fields are final and filled by
 * position in the constructor, so a subclass must pass the views in parameter order.
 */
package app.ui.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dradatro.bienestarazteca.R;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  
  @NonNull
  public final Button confirmButton;
  
  @NonNull
  public final Button cancelButton;
  
  @NonNull
  public final CheckBox dialogCheckBox;
  
  /**
   * Set from the first ImageView argument. iconTwo takes the second.
   */
  @NonNull
  public final ImageView iconOne;
  
  @NonNull
  public final ImageView iconTwo;
  
  /**
   * Set from the first TextView argument. subtitleText, bodyOneText and bodyTwoText take the
   * second, third and fourth.
   */
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final TextView bodyOneText;
  
  @NonNull
  public final TextView bodyTwoText;
  
  @NonNull
  public final TextView footerText;
  
  /**
   * Set from the first LinearLayout argument. bottomBodyLayout takes the second.
   */
  @NonNull
  public final LinearLayout topBodyLayout;
  
  @NonNull
  public final LinearLayout bottomBodyLayout;
  
  /**
   * Same-typed parameters are matched by position. The first Button becomes confirmButton, the second
   * cancelButton, and the fifth TextView becomes footerText.
   */
  public DialogBindingBase(Object paramObject, View paramView, int paramInt, Button paramButton1, Button paramButton2, CheckBox paramCheckBox, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2) {
    super(paramObject, paramView, paramInt);
    this.confirmButton = paramButton1;
    this.cancelButton = paramButton2;
    this.dialogCheckBox = paramCheckBox;
    this.iconOne = paramImageView1;
    this.iconTwo = paramImageView2;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.bodyOneText = paramTextView3;
    this.bodyTwoText = paramTextView4;
    this.footerText = paramTextView5;
    this.topBodyLayout = paramLinearLayout1;
    this.bottomBodyLayout = paramLinearLayout2;
  }

  @NonNull
  public static DialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates pw_dialog_nearby_warning. The cast throws if that layout's registered binding is
    // not a DialogBindingBase.
    return (DialogBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.pw_dialog_nearby_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindingBase bind(@NonNull View view) {
    // Binds a view that is already inflated from the same layout, with the same cast assumption as
    // inflate.
    return (DialogBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pw_dialog_nearby_warning);
  }
}
