package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of bawc_activity_retrieve_money: the withdraw screen's toolbar over the container its steps are shown in.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerParent;

  @NonNull
  public final ToolbarV2 toolbarView;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerParent, ToolbarV2 toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerParent = containerParent;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.bawc_activity_retrieve_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
