package com.dradatro.barurecoveryusermodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the forgotten-user code screen: four code fields, their status and the resend timer.
 */
public abstract class FragmentRufSecurityKeyBinding extends ViewDataBinding {
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView btnCancel;
    @NonNull public final TextView infoNumCodeMovil;
    @NonNull public final TextView lblCode;
    @NonNull public final EditText et1;
    @NonNull public final EditText et2;
    @NonNull public final EditText et3;
    @NonNull public final EditText et4;
    @NonNull public final ImageView ivInfo;
    @NonNull public final TextView lblInfoError;
    @NonNull public final TextView tvTimer;
    @NonNull public final LinearLayout btnResendCode;
    @NonNull public final TextView lblResendCode;

    protected FragmentRufSecurityKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView btnCancel, TextView infoNumCodeMovil, TextView lblCode, EditText et1, EditText et2, EditText et3, EditText et4, ImageView ivInfo, TextView lblInfoError, TextView tvTimer, LinearLayout btnResendCode, TextView lblResendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.btnCancel = btnCancel;
        this.infoNumCodeMovil = infoNumCodeMovil;
        this.lblCode = lblCode;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.ivInfo = ivInfo;
        this.lblInfoError = lblInfoError;
        this.tvTimer = tvTimer;
        this.btnResendCode = btnResendCode;
        this.lblResendCode = lblResendCode;
    }

    @NonNull
    public static FragmentRufSecurityKeyBinding bind(@NonNull View view) {
        return (FragmentRufSecurityKeyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ruf_security_key);
    }
}
