/*
 * Holds references to the five required children of the batra_my_phone_item layout, a
 * RoundableLayout and four TextViews under a ConstraintLayout root. It uses the same ids
 * roundableLayout2, tv_acronym, tv_name and tv_phone as the contact item binding, plus textView20.
 * The flow is the same: inflate creates the tree and calls bind, and bind checks every id in turn,
 * throwing a NullPointerException with the name of the first missing id. A successful bind leaves
 * all five fields non-null.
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

public final class BatraMyPhoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundableLayout roundableLayout2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvAcronym;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private BatraMyPhoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundableLayout roundableLayout2, @NonNull TextView textView20,
      @NonNull TextView tvAcronym, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.roundableLayout2 = roundableLayout2;
    this.textView20 = textView20;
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
  public static BatraMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind always receives
    // the layout root itself and not the parent that inflate would return with attach set to true.
    View root = inflater.inflate(R.layout.batra_my_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraMyPhoneItemBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.roundableLayout2;
      RoundableLayout roundableLayout2 = rootView.findViewById(id);
      if (roundableLayout2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BatraMyPhoneItemBinding((ConstraintLayout) rootView, roundableLayout2, textView20,
          tvAcronym, tvName, tvPhone);
    }
    // The NullPointerException message joins the fixed prefix with the full resource name of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
