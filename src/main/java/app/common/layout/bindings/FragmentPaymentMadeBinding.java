package app.common.layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_payment_made (BABuyCompletedFragment): the voucher of a store payment.
 */
public abstract class FragmentPaymentMadeBinding extends ViewDataBinding {
  @NonNull
  public final com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyText;

  @NonNull
  public final android.widget.TextView conceptoTienda;

  @NonNull
  public final android.widget.TextView tvFechav2;

  @NonNull
  public final android.widget.TextView tvCuentav2;

  @NonNull
  public final android.widget.TextView tvNumeroOperacionv2;

  @NonNull
  public final android.widget.Button shareButton;

  @NonNull
  public final android.widget.Button btnFinalize;

  protected FragmentPaymentMadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyText,
      android.widget.TextView conceptoTienda,
      android.widget.TextView tvFechav2,
      android.widget.TextView tvCuentav2,
      android.widget.TextView tvNumeroOperacionv2,
      android.widget.Button shareButton,
      android.widget.Button btnFinalize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.conceptoTienda = conceptoTienda;
    this.tvFechav2 = tvFechav2;
    this.tvCuentav2 = tvCuentav2;
    this.tvNumeroOperacionv2 = tvNumeroOperacionv2;
    this.shareButton = shareButton;
    this.btnFinalize = btnFinalize;
  }

  @NonNull
  public static FragmentPaymentMadeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentMadeBinding>inflateInternal(inflater, R.layout.fragment_payment_made, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentMadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPaymentMadeBinding>inflateInternal(inflater, R.layout.fragment_payment_made, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentMadeBinding bind(@NonNull View view) {
    return (FragmentPaymentMadeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_made);
  }
}
