/*
 * Abstract data-binding base for the fragment_password_request layout, holding the form's continue
 * button, close and success icons, forgot-password row, input layout and edit text.
 * PasswordFormBinding supplies these views from the inflated hierarchy, and bind() creates a
 * binding for a view that is already inflated using the default component.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordFormBaseBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout forgotPasswordLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final ImageView successIcon;

    /**
     * Six of the eight views become fields; the ConstraintLayout and TextView arguments are
     * accepted but not stored. Parameter order differs from field order, so subclasses must pass
     * the edit text second and the close icon before the success icon.
     */
    public PasswordFormBaseBinding(Object obj, View view, int i, Button button, TextInputEditText textInputEditText, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextView textView) {
        super(obj, view, i);
        this.continueButton = button;
        this.passwordInput = textInputEditText;
        this.closeIcon = imageView;
        this.successIcon = imageView2;
        this.forgotPasswordLayout = linearLayout;
        this.passwordLayout = textInputLayout;
    }

    @NonNull
    public static PasswordFormBaseBinding bind(@NonNull View view) {
        return (PasswordFormBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_password_request);
    }
}
