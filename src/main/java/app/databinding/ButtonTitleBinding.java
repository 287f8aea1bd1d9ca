/*
 * Abstract data binding base for a layout with a button and a title. The constructor receives five
 * views but keeps two: the button as actionButton and the chartTitle text view as felUsr.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView felUsr;

  public ButtonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView chartTitle, ImageView img, LinearLayout materialToolbar,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button;
    this.felUsr = chartTitle;
  }
}
