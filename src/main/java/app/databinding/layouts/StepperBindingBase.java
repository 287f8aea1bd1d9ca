package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the two-step stepper layout. Exposes the buttons, check box, email input, progress and
 * item labels as non-null fields, set once in the constructor.
 */
public abstract class StepperBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView editStepOneButton;

    @NonNull
    public final TextView editStepTwoButton;

    @NonNull
    public final CheckBox shareGiftCheckBox;

    @NonNull
    public final TextInputEditText optionalEmailInput;

    @NonNull
    public final TextInputLayout optionalEmailContainer;

    @NonNull
    public final ProgressV2 stepperProgress;

    @NonNull
    public final TextViewMoneyV2 itemCostMoney;

    @NonNull
    public final TextView itemNameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are passed by position, and many parameters share the TextView type. Subclasses must
     * keep this exact order, because swapping two TextViews still compiles but binds the wrong
     * view.
     */
    public StepperBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button continueButton, TextView editStepOneButton, TextView editStepTwoButton, CheckBox shareGiftCheckBox, TextInputEditText optionalEmailInput, TextInputLayout optionalEmailContainer, TextView lblItemDescription, TextView lblItemTime, TextView lblResumeStepOne, TextView lblResumeStepTwo, LinearLayout llCurrentStep, ProgressV2 stepperProgress, RoundableLayout rlIconStepOne, RoundableLayout rlIconStepTwo, TextViewMoneyV2 itemCostMoney, TextView itemNameText, View vLine, View vLineTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.editStepOneButton = editStepOneButton;
        this.editStepTwoButton = editStepTwoButton;
        this.shareGiftCheckBox = shareGiftCheckBox;
        this.optionalEmailInput = optionalEmailInput;
        this.optionalEmailContainer = optionalEmailContainer;
        this.stepperProgress = stepperProgress;
        this.itemCostMoney = itemCostMoney;
        this.itemNameText = itemNameText;
    }


}
