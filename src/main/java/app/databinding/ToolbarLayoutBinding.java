/*
 * Abstract binding base for a toolbar screen layout. The constructor takes many views but keeps
 * only the root constraint layout, a content layout and the toolbar. bind attaches an existing
 * view to this binding through the default binding component and a fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  public static final int defaultFlag = 0;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout btnUpdate;

  @NonNull
  public final ToolbarV2 toolbar;

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, ConstraintLayout contentLayout, ImageView logoutToolbar, ImageView notificationToolbar,
      TextView tvBenefitCategoryToolbar, TextView tvLblUsername, TextView tvUserIdToolbar,
      TextView tvUsernameToolbar, ToolbarV2 toolbar, View view, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    // The content layout argument is exposed under the field name btnUpdate.
    this.btnUpdate = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View view) {
    // The cast only succeeds when the binding created for that layout id is a
    // ToolbarLayoutBinding; any other type throws ClassCastException.
    return (ToolbarLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_dialog_security_and_privacy);
  }
}
