/*
 * Abstract data binding that exposes a nested CardMoneyBindingBase and a ProgressV2 as final
 * fields. Subclasses pass in the included card binding and the progress view they located.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class ProgressContainerBinding extends ViewDataBinding {
  @NonNull
  public final CardMoneyBindingBase accountCard;

  @NonNull
  public final ProgressV2 progress;

  /**
   * The card is a binding, not a view, so subclasses must also link it as a contained binding for
   * its updates to run.
   */
  public ProgressContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardMoneyBindingBase accountCard, ProgressV2 progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCard = accountCard;
    this.progress = progress;
  }
}
