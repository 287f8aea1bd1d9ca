package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bacu_token_confirm_activity: the frame that holds the token confirm fragment.
 */
public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerTokenConfirm;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerTokenConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTokenConfirm = containerTokenConfirm;
  }
}
