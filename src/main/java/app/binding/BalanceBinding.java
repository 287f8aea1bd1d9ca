/*
 * Abstract binding for a row layout that holds a money view and a description text. A concrete
 * subclass supplies the views, and inflate and bind create it through the data binding library for
 * the bam_item_movement layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BalanceBinding extends ViewDataBinding {

  public static final int NONE;

  @NonNull
  public final android.widget.TextView descriptionView;

  @NonNull
    public final com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyView;

  static {
    NONE = 0;
  }

  public BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyView, android.widget.TextView descriptionView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.moneyView = moneyView;
  }

  @NonNull
  public static BalanceBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dradatro.bienestarazteca.R.layout.bam_item_movement, root, attachToRoot);
  }

  @NonNull
  public static BalanceBinding bind(@NonNull View view) {
    // Uses the default component and casts the result, so the view must belong to that layout or
    // the cast fails.
    return (BalanceBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bam_item_movement);
  }
}
