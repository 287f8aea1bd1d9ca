package app.binding.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Views of fragment_address_viewer, the address page of a beneficiary, in the order BeneficiaryBinding hands them.
 */
public abstract class BeneficiaryBaseBinding extends ViewDataBinding {
  @NonNull public final TextView lblColonia;
  @NonNull public final TextView lblMunicipality;
  @NonNull public final TextView lblPostalCode;
  @NonNull public final TextView lblState;
  @NonNull public final View line1;
  @NonNull public final View line2;
  @NonNull public final View line3;
  @NonNull public final View line4;
  @NonNull public final View line5;
  @NonNull public final View line6;
  @NonNull public final TextView nombreBeneficiario;
  @NonNull public final TextView tvAlcaldia;
  @NonNull public final TextView tvColonia;
  @NonNull public final TextView tvFechaNacimiento;
  @NonNull public final TextView tvNombre;
  @NonNull public final TextView tvPais;
  @NonNull public final TextView tvPais2;
  @NonNull public final TextView tvParentesco;

  protected BeneficiaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblColonia,
      TextView lblMunicipality, TextView lblPostalCode, TextView lblState, View line1, View line2, View line3, View line4,
      View line5, View line6, TextView nombreBeneficiario, TextView tvAlcaldia, TextView tvColonia,
      TextView tvFechaNacimiento, TextView tvNombre, TextView tvPais, TextView tvPais2, TextView tvParentesco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblColonia = lblColonia;
    this.lblMunicipality = lblMunicipality;
    this.lblPostalCode = lblPostalCode;
    this.lblState = lblState;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.nombreBeneficiario = nombreBeneficiario;
    this.tvAlcaldia = tvAlcaldia;
    this.tvColonia = tvColonia;
    this.tvFechaNacimiento = tvFechaNacimiento;
    this.tvNombre = tvNombre;
    this.tvPais = tvPais;
    this.tvPais2 = tvPais2;
    this.tvParentesco = tvParentesco;
  }

  @NonNull
  public static BeneficiaryBaseBinding bind(@NonNull View view) {
    return (BeneficiaryBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_address_viewer);
  }
}
