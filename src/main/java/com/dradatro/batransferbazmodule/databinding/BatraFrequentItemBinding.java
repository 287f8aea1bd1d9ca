/*
 * Wraps the batra_frequent_item layout, which has a ConstraintLayout root, and exposes its seven
 * required children: two ImageViews, four TextViews and a RoundableLayout. inflate builds the view
 * tree from the layout and hands the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind searches the whole subtree for each id in declaration order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise every public
 * field ends up non-null and stays fixed for the object's life.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.batransferbazmodule.R;

public final class BatraFrequentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batraImg;

  @NonNull
  public final TextView batraTvAccount;

  @NonNull
  public final TextView batraTvBank;

  @NonNull
  public final TextView batraTvBeneficiary;

  @NonNull
  public final TextView batraTvName;

  @NonNull
  public final ImageView btnFrequent;

  @NonNull
  public final RoundableLayout roundableLayout;

  private BatraFrequentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batraImg, @NonNull TextView batraTvAccount, @NonNull TextView batraTvBank,
      @NonNull TextView batraTvBeneficiary, @NonNull TextView batraTvName,
      @NonNull ImageView btnFrequent, @NonNull RoundableLayout roundableLayout) {
    this.rootView = rootView;
    this.batraImg = batraImg;
    this.batraTvAccount = batraTvAccount;
    this.batraTvBank = batraTvBank;
    this.batraTvBeneficiary = batraTvBeneficiary;
    this.batraTvName = batraTvName;
    this.btnFrequent = btnFrequent;
    this.roundableLayout = roundableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraFrequentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the layout_ attributes on the root into layout
    // params, so the container that later adds the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraFrequentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.batra_frequent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraFrequentItemBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.batra_img;
      ImageView batraImg = rootView.findViewById(id);
      if (batraImg == null) {
        break missingId;
      }

      id = R.id.batra_tv_account;
      TextView batraTvAccount = rootView.findViewById(id);
      if (batraTvAccount == null) {
        break missingId;
      }

      id = R.id.batra_tv_bank;
      TextView batraTvBank = rootView.findViewById(id);
      if (batraTvBank == null) {
        break missingId;
      }

      id = R.id.batra_tv_beneficiary;
      TextView batraTvBeneficiary = rootView.findViewById(id);
      if (batraTvBeneficiary == null) {
        break missingId;
      }

      id = R.id.batra_tv_name;
      TextView batraTvName = rootView.findViewById(id);
      if (batraTvName == null) {
        break missingId;
      }

      id = R.id.btnFrequent;
      ImageView btnFrequent = rootView.findViewById(id);
      if (btnFrequent == null) {
        break missingId;
      }

      id = R.id.roundableLayout;
      RoundableLayout roundableLayout = rootView.findViewById(id);
      if (roundableLayout == null) {
        break missingId;
      }

      // The arguments are the seven views found above, each already checked non-null, passed in
      // the same order as the constructor's parameters.
      return new BatraFrequentItemBinding((ConstraintLayout) rootView, batraImg, batraTvAccount,
          batraTvBank, batraTvBeneficiary, batraTvName, btnFrequent, roundableLayout);
    }
    // id still holds the last id tried, which is the missing one. For example, if the first five
    // views were found, the message names btnFrequent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
