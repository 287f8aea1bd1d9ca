package com.app.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_payment_summary (BAConfirmBuyFragment): the store, the amount, the account it is paid from, the balance and the pay button.
 */
public abstract class FragmentPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.dradatro.bacommonutils.ui.components.ProgressV2 progressResume;

  @NonNull
  public final com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar;

  @NonNull
  public final android.widget.TextView txtBranch;

  @NonNull
  public final android.widget.TextView tvtotalComprav2;

  @NonNull
  public final android.widget.TextView tvCuentaRetirov2;

  @NonNull
  public final com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyText;

  @NonNull
  public final android.widget.Button btnPay;

  protected FragmentPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradatro.bacommonutils.ui.components.ProgressV2 progressResume,
      com.dradatro.bacommonutils.ui.components.ToolbarV2 toolbar,
      android.widget.TextView txtBranch,
      android.widget.TextView tvtotalComprav2,
      android.widget.TextView tvCuentaRetirov2,
      com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyText,
      android.widget.Button btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressResume = progressResume;
    this.toolbar = toolbar;
    this.txtBranch = txtBranch;
    this.tvtotalComprav2 = tvtotalComprav2;
    this.tvCuentaRetirov2 = tvCuentaRetirov2;
    this.moneyText = moneyText;
    this.btnPay = btnPay;
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_payment_summary, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_payment_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View view) {
    return (FragmentPaymentSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_summary);
  }
}
