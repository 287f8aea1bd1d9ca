/*
 * Abstract binding for the fragment_bagc_quantity layout. The constructor passes the component,
 * root and local field count to ViewDataBinding, then stores the continue button, card, progress
 * view, spinner, money view and content text as final fields. The static bind attaches to an
 * already inflated view with the default DataBindingComponent.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;

public abstract class SpinnerStepBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final CardView stepOneCard;

    @NonNull
    public final ProgressV2 stepperProgress;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextViewMoneyV2 accountMoney;

    @NonNull
    public final TextView tvStepOneContent;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Field names differ from parameter names: accountSpinner is stored as spinner, continueButton
     * as btnContinue and stepOneContent as tvStepOneContent.
     */
    public SpinnerStepBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, Button continueButton, CardView stepOneCard, TextView lblAmount, LinearLayout llCurrentStep, ProgressV2 stepperProgress, Spinner accountSpinner, TextViewMoneyV2 accountMoney, TextView stepOneContent, TextView stepOneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = continueButton;
        this.stepOneCard = stepOneCard;
        this.stepperProgress = stepperProgress;
        this.spinner = accountSpinner;
        this.accountMoney = accountMoney;
        this.tvStepOneContent = stepOneContent;
    }

    /**
     * Binds a view inflated from fragment_bagc_quantity with the default component.
     */
    @androidx.annotation.NonNull
    public static SpinnerStepBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // Throws ClassCastException if the binding made for fragment_bagc_quantity is not a
        // SpinnerStepBindingBase.
        return (SpinnerStepBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_bagc_quantity);
    }
}
