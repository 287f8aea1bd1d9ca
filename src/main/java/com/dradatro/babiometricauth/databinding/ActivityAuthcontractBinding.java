package com.dradatro.babiometricauth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding2.TitleLayoutBinding;

/**
 * Holds the views of activity_authcontract: the included title bar and the button that asks for the biometric
 * confirmation.
 */
public abstract class ActivityAuthcontractBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding appBarLayout;

  @NonNull
  public final Button btnAceptBiometricContracts;

  protected ActivityAuthcontractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding appBarLayout, Button btnAceptBiometricContracts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAceptBiometricContracts = btnAceptBiometricContracts;
  }
}
