/*
 * Abstract binding base that stores a RecyclerView as optionsList and a ToolbarV2 as toolbar, with
 * the materialToolbar parameter feeding the toolbar field. Subclasses pass both views from their
 * mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final ToolbarV2 toolbar;

  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionsList, ToolbarV2 materialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
    this.toolbar = materialToolbar;
  }
}
