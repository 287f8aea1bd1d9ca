/*
 * Binds the fragment_batra_all_ready layout, whose ConstraintLayout root holds an included content
 * layout and a ToolbarV2. inflate builds the tree and passes it to bind. bind finds the include's
 * root view and wraps it in its own BatraAllReadyContentBinding, then looks up the toolbar. If
 * either id is absent, bind throws a NullPointerException naming it.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.batransferbazmodule.R;

public final class FragmentBatraAllReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatraAllReadyContentBinding allReadyContainer;

  @NonNull
  public final ToolbarV2 toolbar;

  private FragmentBatraAllReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatraAllReadyContentBinding allReadyContainer, @NonNull ToolbarV2 toolbar) {
    this.rootView = rootView;
    this.allReadyContainer = allReadyContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatraAllReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatraAllReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the explicit addView below does the attaching; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_batra_all_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatraAllReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_ready_container;
      // An included layout is found as a plain View by its include id, since its own binding, not
      // this one, knows its type.
      View allReadyContainer = rootView.findViewById(id);
      if (allReadyContainer == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar is checked, so a missing toolbar discards
      // it and still throws.
      BatraAllReadyContentBinding binding_allReadyContainer = BatraAllReadyContentBinding.bind(allReadyContainer);

      id = R.id.toolbar;
      ToolbarV2 toolbar = (ToolbarV2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBatraAllReadyBinding((ConstraintLayout) rootView, binding_allReadyContainer,
          toolbar);
    }
    // id holds whichever lookup failed, all_ready_container or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
