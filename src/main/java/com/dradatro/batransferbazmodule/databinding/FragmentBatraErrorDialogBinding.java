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
 * View binding for fragment_batra_error_dialog: the message and its accept button.
 */
public final class FragmentBatraErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView txtSubTituloMnsj;

  private FragmentBatraErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept, @NonNull TextView txtSubTituloMnsj) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.txtSubTituloMnsj = txtSubTituloMnsj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatraErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatraErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_batra_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatraErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = (Button) rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.txt_sub_titulo_mnsj;
      TextView txtSubTituloMnsj = (TextView) rootView.findViewById(id);
      if (txtSubTituloMnsj == null) {
        break missingId;
      }

      return new FragmentBatraErrorDialogBinding((ConstraintLayout) rootView, btnAccept, txtSubTituloMnsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
