package com.dradatro.baregisterqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout fragment_qr_regis_account_ready (generated style): the views its screen reads, by id. */
public final class FragmentQrRegisAccountReadyBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnContinueHome;

  private FragmentQrRegisAccountReadyBinding(@NonNull View rootView, @NonNull Button btnContinueHome) {
    this.rootView = rootView;
    this.btnContinueHome = btnContinueHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrRegisAccountReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_regis_account_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrRegisAccountReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue_home;
      Button btnContinueHome = rootView.findViewById(id);
      if (btnContinueHome == null) {
        break missingId;
      }
      return new FragmentQrRegisAccountReadyBinding(rootView, btnContinueHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
