/*
 * Holds typed references to the four named child views of the batra_contact_item layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through inflate, which always
 * hands the new root to bind, or pass an already inflated view straight to bind. bind looks up
 * each view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. A binding object therefore exists only when every field is non-null.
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

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.batransferbazmodule.R;

public final class BatraContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundableLayout roundableLayout2;

  @NonNull
  public final TextView tvAcronym;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private BatraContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundableLayout roundableLayout2, @NonNull TextView tvAcronym,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.roundableLayout2 = roundableLayout2;
    this.tvAcronym = tvAcronym;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attach stays false, so
    // inflate returns the layout root itself, which bind needs, and addView below does the
    // attaching. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.batra_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraContactItemBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.roundableLayout2;
      RoundableLayout roundableLayout2 = rootView.findViewById(id);
      if (roundableLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_acronym;
      TextView tvAcronym = rootView.findViewById(id);
      if (tvAcronym == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded, and the cast requires the layout
      // root to be a ConstraintLayout.
      return new BatraContactItemBinding((ConstraintLayout) rootView, roundableLayout2, tvAcronym,
          tvName, tvPhone);
    }
    // getResourceName gives the full resource name of the id still held in id, which is the first
    // view missing, such as the name ending in id/tv_name when tv_acronym was found but tv_name
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
