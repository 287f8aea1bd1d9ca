/*
 * Abstract data binding that exposes an accept Button and a cancel LinearLayout as final fields.
 * Subclasses locate the views and pass them to the constructor. The static bind method casts
 * whatever binding the no_permission layout produces to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout cancelLayout;

  /**
   * The fields are final and set only here, so they keep the views passed in for the binding's
   * whole life.
   */
  public ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, LinearLayout cancelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelLayout = cancelLayout;
  }

    /**
     * Binds a view inflated from no_permission with the default component.
     */
    @androidx.annotation.NonNull
    public static ButtonLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default DataBindingComponent. The cast throws ClassCastException if the binding
        // produced for the view is not a ButtonLayoutBinding.
        return (ButtonLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.no_permission);
    }
}
