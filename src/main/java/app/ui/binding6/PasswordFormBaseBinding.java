package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * The password step's views (fragment_ur_create_password), as URCreatePasswordFragment reads them: the two fields, the nine rule marks and Continue.
 */
public abstract class PasswordFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText passwordConfirmInput;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final ImageView eighthImage;
    @NonNull
    public final ImageView ninthImage;
    @NonNull
    public final Button continueButton;

    public PasswordFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
            EditText passwordInput,
            EditText passwordConfirmInput,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            ImageView fourthImage,
            ImageView fifthImage,
            ImageView sixthImage,
            ImageView seventhImage,
            ImageView eighthImage,
            ImageView ninthImage,
            Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.passwordConfirmInput = passwordConfirmInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.continueButton = continueButton;
    }

    @NonNull
    public static PasswordFormBaseBinding bind(@NonNull View view) {
        return (PasswordFormBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_create_password);
    }
}
