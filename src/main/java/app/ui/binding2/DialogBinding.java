/*
 * Declares the data-binding base for a dialog with a close image and a message text. The
 * constructor also accepts an icon image, which it passes through without storing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView messageText;

  public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.messageText = messageText;
  }
}
