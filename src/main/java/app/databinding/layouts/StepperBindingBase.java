/*
 * Abstract binding for the fragment_bagc_confirm layout. The constructor forwards the component,
 * root and local field count to ViewDataBinding. It then stores the confirm button, two edit
 * buttons, share checkbox, optional email input and its container, progress view, amount view and
 * item name as final fields. Its static bind attaches to an already inflated view using the
 * default DataBindingComponent.
 */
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

public abstract class StepperBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView btnChangeCard;

    @NonNull
    public final TextView btnChangeQuantity;

    @NonNull
    public final CheckBox checkShareGift;

    @NonNull
    public final TextInputEditText edtOptionalEmail;

    @NonNull
    public final TextInputLayout edtOptionalEmailContainer;

    @NonNull
    public final ProgressV2 progressStepper;

    @NonNull
    public final TextViewMoneyV2 tvAmount;

    @NonNull
    public final TextView tvItemName;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are renamed from their parameters: continueButton becomes btnConfirm,
     * editStepOneButton becomes btnChangeCard, editStepTwoButton becomes btnChangeQuantity and
     * itemCostMoney becomes tvAmount. StepperBinding fills these from R.id.btnContinue,
     * R.id.btn_edit_step_one, R.id.btn_edit_step_two and R.id.tv_item_cost.
     */
    public StepperBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button continueButton, TextView editStepOneButton, TextView editStepTwoButton, CheckBox shareGiftCheckBox, TextInputEditText optionalEmailInput, TextInputLayout optionalEmailContainer, TextView lblItemDescription, TextView lblItemTime, TextView lblResumeStepOne, TextView lblResumeStepTwo, LinearLayout llCurrentStep, ProgressV2 stepperProgress, RoundableLayout rlIconStepOne, RoundableLayout rlIconStepTwo, TextViewMoneyV2 itemCostMoney, TextView itemNameText, View vLine, View vLineTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = continueButton;
        this.btnChangeCard = editStepOneButton;
        this.btnChangeQuantity = editStepTwoButton;
        this.checkShareGift = shareGiftCheckBox;
        this.edtOptionalEmail = optionalEmailInput;
        this.edtOptionalEmailContainer = optionalEmailContainer;
        this.progressStepper = stepperProgress;
        this.tvAmount = itemCostMoney;
        this.tvItemName = itemNameText;
    }

    /**
     * Binds a view inflated from fragment_bagc_confirm with the default component.
     */
    @androidx.annotation.NonNull
    public static StepperBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // Throws ClassCastException if the binding made for fragment_bagc_confirm is not a
        // StepperBindingBase.
        return (StepperBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_bagc_confirm);
    }
}
