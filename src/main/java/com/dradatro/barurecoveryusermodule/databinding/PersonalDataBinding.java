package com.dradatro.barurecoveryusermodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the forgotten-user form: name, surnames and CURP with their messages.
 */
public abstract class PersonalDataBinding extends ViewDataBinding {
    @NonNull public final ImageView closeIcon;
    @NonNull public final ProgressV2 progressBar;
    @NonNull public final EditText nameInput;
    @NonNull public final TextView nameLabel;
    @NonNull public final EditText firstSurnameInput;
    @NonNull public final TextView firstSurnameLabel;
    @NonNull public final EditText secondSurnameInput;
    @NonNull public final TextView secondSurnameLabel;
    @NonNull public final EditText curpInput;
    @NonNull public final TextView curpError;
    @NonNull public final Button continueButton;

    protected PersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ProgressV2 progressBar, EditText nameInput, TextView nameLabel, EditText firstSurnameInput, TextView firstSurnameLabel, EditText secondSurnameInput, TextView secondSurnameLabel, EditText curpInput, TextView curpError, Button continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.firstSurnameInput = firstSurnameInput;
        this.firstSurnameLabel = firstSurnameLabel;
        this.secondSurnameInput = secondSurnameInput;
        this.secondSurnameLabel = secondSurnameLabel;
        this.curpInput = curpInput;
        this.curpError = curpError;
        this.continueButton = continueButton;
    }

    @NonNull
    public static PersonalDataBinding bind(@NonNull View view) {
        return (PersonalDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ruf_update_data);
    }
}
