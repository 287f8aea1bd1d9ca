/*
 * Abstract data binding base that exposes only the root ConstraintLayout, which ToolbarBinding
 * passes from slot 0 of its mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
