package com.dradatro.bienestarazteca.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_show_contract: the contracts' toolbar and their list.
 */
public abstract class ActivityShowContractBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final RecyclerView recyclerContracts;

  protected ActivityShowContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarV2 toolbar,
      RecyclerView recyclerContracts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerContracts = recyclerContracts;
  }
}
