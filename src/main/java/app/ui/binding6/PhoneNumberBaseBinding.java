/*
 * Abstract binding for the phone number entry screen. It keeps the continue button, back icon,
 * toolbar progress bar and phone input as public final fields, filled once from the views the
 * subclass passes in, and offers a static bind for an inflated view.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class PhoneNumberBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ProgressV2 progressBar;
    @NonNull
    public final EditText phoneInput;
    public static final int DEFAULT_FLAG = 0x00000000;

    /**
     * Takes eleven views after localFieldCount in the order the subclass supplies from its mapped
     * array, and stores four of them.
     */
    public PhoneNumberBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button continueButton, LottieAnimationView createPasswordLoadingImage,
                                  ImageView backIcon, TextView hintPassLabel,
                                  TextView infoCreatePasswordLabel, TextView passwordHintLabel,
                                  TextView titleLabel, ProgressV2 toolbarProgressBar, TextView resetTitleLabel,
                                  EditText phoneInput, View titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.backIcon = backIcon;
        this.progressBar = toolbarProgressBar;
        this.phoneInput = phoneInput;
    }

    @NonNull
    public static PhoneNumberBaseBinding bind(@NonNull View view) {
        // Binds through the default component with the phone number register layout id and casts
        // the result to this type.
        return (PhoneNumberBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_phone_number_register);
    }
}
