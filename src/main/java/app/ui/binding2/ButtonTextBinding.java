/*
 * Data-binding base exposing a title TextView and a Button; a subclass such as
 * SettingsPromptBinding looks both views up and passes them to the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final Button button;

  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.button = button;
  }
}
