package com.dradatro.bienestarazteca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bienestarazteca.R;

/**
 * View binding of contract_item: one contract's title and subtitle; the row opens it.
 */
public final class ContractItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContractsContainer;

  @NonNull
  public final TextView lblContractTitle;

  @NonNull
  public final TextView lblContractMess;

  private ContractItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContractsContainer, @NonNull TextView lblContractTitle, @NonNull TextView lblContractMess) {
    this.rootView = rootView;
    this.itemContractsContainer = itemContractsContainer;
    this.lblContractTitle = lblContractTitle;
    this.lblContractMess = lblContractMess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static ContractItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout itemContractsContainer = (LinearLayout) rootView;

      id = R.id.lbl_contract_title;
      TextView lblContractTitle = rootView.findViewById(id);
      if (lblContractTitle == null) {
        break missingId;
      }

      id = R.id.lbl_contract_mess;
      TextView lblContractMess = rootView.findViewById(id);
      if (lblContractMess == null) {
        break missingId;
      }

      return new ContractItemBinding((LinearLayout) rootView, itemContractsContainer, lblContractTitle, lblContractMess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
