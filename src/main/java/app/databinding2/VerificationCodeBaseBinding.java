/*
 * Abstract data-binding base for a verification-code form. It holds six code inputs, close and
 * info icons, info, error and count texts, a label and an update-token button as final fields. A
 * subclass maps the inflated views and passes them through the constructor. The static bind builds
 * a binding from a view that is already inflated, through the library's lookup by layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class VerificationCodeBaseBinding extends ViewDataBinding {
    public static final int version = 0;
    /**
     * A LinearLayout rather than a Button, so any click handling attaches to the layout itself.
     */
    @NonNull
    public final LinearLayout updateTokenButton;
    @NonNull
    public final EditText codeInput1;
    @NonNull
    public final EditText codeInput2;
    @NonNull
    public final EditText codeInput3;
    @NonNull
    public final EditText codeInput4;
    @NonNull
    public final EditText codeInput5;
    @NonNull
    public final EditText codeInput6;
    @NonNull
    public final TextView infoNumberText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView passwordLabel;

    public VerificationCodeBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout updateTokenButton,
            CardView cvCode,
            EditText codeInput1,
            EditText codeInput2,
            EditText codeInput3,
            EditText codeInput4,
            EditText codeInput5,
            EditText codeInput6,
            TextView infoNumberText,
            ImageView closeIcon,
            ImageView infoIcon,
            ImageView ivResendCode,
            TextView infoText,
            TextView errorText,
            TextView passwordLabel,
            LinearLayout llCode,
            ConstraintLayout llHeader,
            TextView tvResendCode
                    ) {
		// The ViewDataBinding constructor must run before any field is assigned; it receives the
		// component, root and local field count.
		super(bindingComponent, root, localFieldCount);
        this.updateTokenButton = updateTokenButton;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeInput5 = codeInput5;
        this.codeInput6 = codeInput6;
        this.infoNumberText = infoNumberText;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.errorText = errorText;
        this.passwordLabel = passwordLabel;
	}

    /**
     * Binds a view inflated from bacu_fragment_token_confirm with the default component.
     */
    @NonNull
    public static VerificationCodeBaseBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent and the inherited static bind with this layout id.
        // The binding class registered for that layout decides what object comes back, and the
        // cast assumes it extends this class.
        return (VerificationCodeBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bacu_fragment_token_confirm);
    }
}
