package app.ui.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a dialog with a title, a subtitle, two icon-and-body rows, a footer, a checkbox and
 * confirm and cancel buttons.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  
  @NonNull
  public final Button btnCancel;
  
  @NonNull
  public final Button btnConfirm;
  
  @NonNull
  public final CheckBox cbDialog;
  
  @NonNull
  public final ImageView ivIcon1;
  
  @NonNull
  public final ImageView ivIcon2;
  
  @NonNull
  public final TextView lblBody1;
  
  @NonNull
  public final TextView lblBody2;
  
  @NonNull
  public final TextView lblFooter;
  
  @NonNull
  public final TextView lblSubtitle;
  
  @NonNull
  public final TextView lblTitle;
  
  @NonNull
  public final LinearLayout llBodyBottom;
  
  @NonNull
  public final LinearLayout llBodyTop;
  
  /**
   * Same-typed parameters are matched by position. The first Button becomes btnCancel, the second
   * btnConfirm, and the fifth TextView becomes lblTitle.
   */
  public DialogBindingBase(Object paramObject, View paramView, int paramInt, Button paramButton1, Button paramButton2, CheckBox paramCheckBox, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2) {
    super(paramObject, paramView, paramInt);
    this.btnCancel = paramButton1;
    this.btnConfirm = paramButton2;
    this.cbDialog = paramCheckBox;
    this.ivIcon1 = paramImageView1;
    this.ivIcon2 = paramImageView2;
    this.lblBody1 = paramTextView1;
    this.lblBody2 = paramTextView2;
    this.lblFooter = paramTextView3;
    this.lblSubtitle = paramTextView4;
    this.lblTitle = paramTextView5;
    this.llBodyBottom = paramLinearLayout1;
    this.llBodyTop = paramLinearLayout2;
  }
}
