package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of bams_fragment_bams_confirm (BAMSConfirmFragment): the top-up summary with its edit
 * buttons, the frequent-number option and the pay button, in the order SendMoneyFormBinding hands
 * the views over.
 */
public abstract class FormBindingBase extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final MaterialCheckBox cbSaveContact;

  @NonNull
  public final TextView accountButton;

  @NonNull
  public final TextView quantityButton;

  @NonNull
  public final TextView companyButton;

  @NonNull
  public final TextView phoneButton;

  @NonNull
  public final TextInputEditText etAlias;

  @NonNull
  public final LinearLayout llSaveContactFrequent;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView textCircle;

  @NonNull
  public final TextInputLayout tilAlias;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextViewMoneyV2 balanceView;

  @NonNull
  public final TextViewMoneyV2 amountView;

  protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, MaterialCheckBox cbSaveContact, TextView accountButton,
      TextView quantityButton, TextView companyButton, TextView phoneButton,
      TextInputEditText etAlias, LinearLayout llSaveContactFrequent, ProgressV2 progressBar,
      TextView textCircle, TextInputLayout tilAlias, TextView tvAccount, TextView tvCompany,
      TextView tvContactName, TextView tvContactPhone, TextViewMoneyV2 balanceView,
      TextViewMoneyV2 amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cbSaveContact = cbSaveContact;
    this.accountButton = accountButton;
    this.quantityButton = quantityButton;
    this.companyButton = companyButton;
    this.phoneButton = phoneButton;
    this.etAlias = etAlias;
    this.llSaveContactFrequent = llSaveContactFrequent;
    this.progressBar = progressBar;
    this.textCircle = textCircle;
    this.tilAlias = tilAlias;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.balanceView = balanceView;
    this.amountView = amountView;
  }

  @NonNull
  public static FormBindingBase bind(@NonNull View view) {
    return (FormBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bams_fragment_bams_confirm);
  }
}
