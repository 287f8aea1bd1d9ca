/*
 * Abstract item binding that takes an image, a root layout and two texts, but stores only the
 * RelativeLayout, as itemRoot.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRoot;
  
  /**
   * The ImageView and both TextViews are accepted here but are not kept in any field.
   */
  public ItemBindingBase(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RelativeLayout paramRelativeLayout, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.itemRoot = paramRelativeLayout;
  }
}
