package com.chargeqr.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;

/** View binding of layout bacqr_fragment_show (generated style): the views its screen reads, by id. */
public final class BacqrShowBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout clQrContainer;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextViewMoneyV2 tvQrAmount;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout zoomCodeQR;

  @NonNull
  public final ImageView ivCloseQR;

  @NonNull
  public final ImageView ivQRzoom;

  private BacqrShowBinding(@NonNull View rootView, @NonNull LinearLayout clContent, @NonNull ImageView ivClose, @NonNull LinearLayout clQrContainer, @NonNull ImageView ivQr, @NonNull LinearLayout llAmount, @NonNull TextViewMoneyV2 tvQrAmount, @NonNull Button btnEdit, @NonNull Button btnShare, @NonNull LinearLayout zoomCodeQR, @NonNull ImageView ivCloseQR, @NonNull ImageView ivQRzoom) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.clQrContainer = clQrContainer;
    this.ivQr = ivQr;
    this.llAmount = llAmount;
    this.tvQrAmount = tvQrAmount;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.zoomCodeQR = zoomCodeQR;
    this.ivCloseQR = ivCloseQR;
    this.ivQRzoom = ivQRzoom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BacqrShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bacqr_fragment_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacqrShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.cl_qr_container;
      LinearLayout clQrContainer = rootView.findViewById(id);
      if (clQrContainer == null) {
        break missingId;
      }
      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }
      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }
      id = R.id.tv_qr_amount;
      TextViewMoneyV2 tvQrAmount = rootView.findViewById(id);
      if (tvQrAmount == null) {
        break missingId;
      }
      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }
      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.zoom_code_q_r;
      LinearLayout zoomCodeQR = rootView.findViewById(id);
      if (zoomCodeQR == null) {
        break missingId;
      }
      id = R.id.iv_close_q_r;
      ImageView ivCloseQR = rootView.findViewById(id);
      if (ivCloseQR == null) {
        break missingId;
      }
      id = R.id.iv_q_rzoom;
      ImageView ivQRzoom = rootView.findViewById(id);
      if (ivQRzoom == null) {
        break missingId;
      }
      return new BacqrShowBinding(rootView, clContent, ivClose, clQrContainer, ivQr, llAmount, tvQrAmount, btnEdit, btnShare, zoomCodeQR, ivCloseQR, ivQRzoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
