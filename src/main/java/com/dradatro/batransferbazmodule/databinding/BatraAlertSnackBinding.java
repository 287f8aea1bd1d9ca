package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dradatro.batransferbazmodule.R;

/**
 * View binding for batra_alert_snack: the amount error message and the button that closes it.
 */
public final class BatraAlertSnackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batraSnackMessage;

  @NonNull
  public final Button btnCancel;

  private BatraAlertSnackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView batraSnackMessage, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.batraSnackMessage = batraSnackMessage;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraAlertSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraAlertSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.batra_alert_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraAlertSnackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batra_snack_message;
      TextView batraSnackMessage = (TextView) rootView.findViewById(id);
      if (batraSnackMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      return new BatraAlertSnackBinding((ConstraintLayout) rootView, batraSnackMessage, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
