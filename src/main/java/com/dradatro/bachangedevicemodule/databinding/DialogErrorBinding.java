package com.dradatro.bachangedevicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout cd_dialog_error (generated style): the views its screen reads, by id. */
public final class DialogErrorBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtSubTituloMnsj;

  @NonNull
  public final TextView versionApp;

  @NonNull
  public final TextView errorInformation;

  @NonNull
  public final LinearLayout linearExitBtn;

  private DialogErrorBinding(@NonNull View rootView, @NonNull TextView txtSubTituloMnsj, @NonNull TextView versionApp, @NonNull TextView errorInformation, @NonNull LinearLayout linearExitBtn) {
    this.rootView = rootView;
    this.txtSubTituloMnsj = txtSubTituloMnsj;
    this.versionApp = versionApp;
    this.errorInformation = errorInformation;
    this.linearExitBtn = linearExitBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cd_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSubTituloMnsj;
      TextView txtSubTituloMnsj = rootView.findViewById(id);
      if (txtSubTituloMnsj == null) {
        break missingId;
      }
      id = R.id.version_app;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }
      id = R.id.error_information;
      TextView errorInformation = rootView.findViewById(id);
      if (errorInformation == null) {
        break missingId;
      }
      id = R.id.linear_exit_btn;
      LinearLayout linearExitBtn = rootView.findViewById(id);
      if (linearExitBtn == null) {
        break missingId;
      }
      return new DialogErrorBinding(rootView, txtSubTituloMnsj, versionApp, errorInformation, linearExitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
