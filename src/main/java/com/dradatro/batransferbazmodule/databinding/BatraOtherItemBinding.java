/*
 * Binds the batra_other_item layout, a ConstraintLayout root with a TextView textView20 and a View
 * view10, using the same two ids and checks as the my-contacts item binding. inflate makes the
 * tree and passes its root to bind. bind returns a binding only when both lookups succeed, and
 * otherwise throws a NullPointerException that names the first absent id.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.batransferbazmodule.R;

public final class BatraOtherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final View view10;

  private BatraOtherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView20, @NonNull View view10) {
    this.rootView = rootView;
    this.textView20 = textView20;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which is what bind needs. With true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.batra_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraOtherItemBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      // Both views were found, so the cast of the root to ConstraintLayout is the only step left
      // here that can fail.
      return new BatraOtherItemBinding((ConstraintLayout) rootView, textView20, view10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
