package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dradatro.batransferbazmodule.R;

/**
 * View binding for batra_all_ready_content, the body of the all-ready screen: who receives, the save switch and the alias.
 */
public final class BatraAllReadyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final EditText edtAlias;

  @NonNull
  public final TextView initials;

  @NonNull
  public final SwitchCompat switchSave;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  private BatraAllReadyContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue, @NonNull TextView editTv, @NonNull EditText edtAlias, @NonNull TextView initials, @NonNull SwitchCompat switchSave, @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView tvBank, @NonNull TextView tvData, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTv = editTv;
    this.edtAlias = edtAlias;
    this.initials = initials;
    this.switchSave = switchSave;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tvBank = tvBank;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatraAllReadyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatraAllReadyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.batra_all_ready_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatraAllReadyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = (TextView) rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.edt_alias;
      EditText edtAlias = (EditText) rootView.findViewById(id);
      if (edtAlias == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = (TextView) rootView.findViewById(id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.switch_save;
      SwitchCompat switchSave = (SwitchCompat) rootView.findViewById(id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new BatraAllReadyContentBinding((ConstraintLayout) rootView, btnContinue, editTv, edtAlias, initials, switchSave, textView24, textView25, tvBank, tvData, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
