/*
 * Abstract data-binding base for a layout with a button and a message text; its constructor only
 * passes the shared binding arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
  /**
   * The button and text view arguments are not stored here, so subclasses must keep any references
   * they need.
   */
  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdate, TextView tvMessageRooted) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
