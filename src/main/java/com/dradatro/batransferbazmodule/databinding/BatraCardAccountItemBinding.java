package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.batransferbazmodule.R;

/**
 * View binding for batra_card_account_item: the sending account and its balance.
 */
public final class BatraCardAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBAAccount;

  @NonNull
  public final TextViewMoneyV2 tvMoney;

  private BatraCardAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBAAccount, @NonNull TextViewMoneyV2 tvMoney) {
    this.rootView = rootView;
    this.tvBAAccount = tvBAAccount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraCardAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraCardAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.batra_card_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraCardAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBAAccount;
      TextView tvBAAccount = (TextView) rootView.findViewById(id);
      if (tvBAAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextViewMoneyV2 tvMoney = (TextViewMoneyV2) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new BatraCardAccountItemBinding((ConstraintLayout) rootView, tvBAAccount, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
