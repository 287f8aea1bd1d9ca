package com.dradatro.bachangedevicemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout cd_fragment_otp (generated style): the views its screen reads, by id. */
public final class CdFragmentOtpBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView infoNumCodeMovilRP;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final TextView lblInfoError;

  @NonNull
  public final LinearLayout btnResendCode;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTimer;

  private CdFragmentOtpBinding(@NonNull View rootView, @NonNull ImageView ivClose, @NonNull TextView infoNumCodeMovilRP, @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4, @NonNull ImageView ivInfo, @NonNull TextView lblInfo, @NonNull TextView lblInfoError, @NonNull LinearLayout btnResendCode, @NonNull TextView tvResendCode, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.infoNumCodeMovilRP = infoNumCodeMovilRP;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.ivInfo = ivInfo;
    this.lblInfo = lblInfo;
    this.lblInfoError = lblInfoError;
    this.btnResendCode = btnResendCode;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CdFragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cd_fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdFragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.infoNumCodeMovilRP;
      TextView infoNumCodeMovilRP = rootView.findViewById(id);
      if (infoNumCodeMovilRP == null) {
        break missingId;
      }
      id = R.id.et_1;
      EditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }
      id = R.id.et_2;
      EditText et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }
      id = R.id.et_3;
      EditText et3 = rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }
      id = R.id.et_4;
      EditText et4 = rootView.findViewById(id);
      if (et4 == null) {
        break missingId;
      }
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }
      id = R.id.lbl_info;
      TextView lblInfo = rootView.findViewById(id);
      if (lblInfo == null) {
        break missingId;
      }
      id = R.id.lbl_info_error;
      TextView lblInfoError = rootView.findViewById(id);
      if (lblInfoError == null) {
        break missingId;
      }
      id = R.id.btn_resend_code;
      LinearLayout btnResendCode = rootView.findViewById(id);
      if (btnResendCode == null) {
        break missingId;
      }
      id = R.id.tv_resend_code;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }
      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }
      return new CdFragmentOtpBinding(rootView, ivClose, infoNumCodeMovilRP, et1, et2, et3, et4, ivInfo, lblInfo, lblInfoError, btnResendCode, tvResendCode, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
