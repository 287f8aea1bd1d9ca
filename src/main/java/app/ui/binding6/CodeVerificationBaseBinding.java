/*
 * Abstract binding for a code verification screen that holds final references to the continue
 * button, four single code inputs, three icons, several labels and the toolbar progress bar. A
 * subclass maps the layout's views into an array, casts the entries and passes them to the
 * constructor, which copies the selected ones into these fields once. The static bind method
 * attaches a binding to a view that is already inflated.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class CodeVerificationBaseBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so each one is assigned exactly once in the constructor and
     * refers to the same view for the binding's whole life.
     */
    @NonNull
    public final Button continueButton;
    @NonNull
    public final EditText codeInput1;
    @NonNull
    public final EditText codeInput2;
    @NonNull
    public final EditText codeInput3;
    @NonNull
    public final EditText codeInput4;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView resendIcon;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final TextView errorLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView timerLabel;
    @NonNull
    public final TextView resendLabel;
    @NonNull
    public final ProgressV2 progressBar;
    public static final int DEFAULT_FLAG = 0x00000000;

    /**
     * The parameter order must match the order in which the subclass casts its mapped view array;
     * many parameters share a type, so two swapped views still compile but end up in the wrong
     * fields.
     */
    public CodeVerificationBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                       Button continueButton, ConstraintLayout infoLayout, EditText codeInput1,
                                       EditText codeInput2, EditText codeInput3, EditText codeInput4,
                                       LottieAnimationView checkVodafone, ImageView imgPrivacy,
                                       ImageView infoIcon, ImageView backIcon, ImageView resendIcon,
                                       TextView infoLabel, TextView errorLabel, TextView titleLabel,
                                       TextView timerLabel, TextView resendLabel, TextView recoverTitleLabel,
                                       LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout toolbarLayout,
                                       ProgressV2 toolbarProgressBar, TextView resetTitleLabel, View titleLayout) {
        // localFieldCount is the number of observable fields the binding tracks, and the shown
        // subclass passes zero.
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.infoIcon = infoIcon;
        this.backIcon = backIcon;
        this.resendIcon = resendIcon;
        this.infoLabel = infoLabel;
        this.errorLabel = errorLabel;
        this.titleLabel = titleLabel;
        this.timerLabel = timerLabel;
        this.resendLabel = resendLabel;
        // The progress bar field is filled from the toolbarProgressBar argument.
        this.progressBar = toolbarProgressBar;
    }

    @NonNull
    public static CodeVerificationBaseBinding bind(@NonNull View view) {
        // Looks up the binding for the verification layout id through the default component and
        // casts it to this abstract type.
        return (CodeVerificationBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_phone_code_verification);
    }
}
