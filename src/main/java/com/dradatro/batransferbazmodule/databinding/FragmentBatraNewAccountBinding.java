package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dradatro.batransferbazmodule.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding for fragment_batra_new_account: the destination field, its grouped echo, continue, contacts and close.
 */
public final class FragmentBatraNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final TextView edtAccountInfo;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final ImageView ivClose;

  private FragmentBatraNewAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue, @NonNull EditText edtAccount, @NonNull TextView edtAccountInfo, @NonNull ExtendedFloatingActionButton extendedFab, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtAccount = edtAccount;
    this.edtAccountInfo = edtAccountInfo;
    this.extendedFab = extendedFab;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatraNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatraNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_batra_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatraNewAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_account;
      EditText edtAccount = (EditText) rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_account_info;
      TextView edtAccountInfo = (TextView) rootView.findViewById(id);
      if (edtAccountInfo == null) {
        break missingId;
      }

      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new FragmentBatraNewAccountBinding((ConstraintLayout) rootView, btnContinue, edtAccount, edtAccountInfo, extendedFab, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
