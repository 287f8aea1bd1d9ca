package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseCreatePasswordBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextInputEditText inputPassword;

    @NonNull
    public final TextView textError;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only six of the fifteen views are kept, under other names: imageIcon is imageHeader,
     * textTitle is textForgot, textSubtitle is textTitle, inputPassword is inputName and textError
     * is txtNoCoincide.
     */
    public BaseCreatePasswordBinding(Object data, View root, int localFieldCount, @NonNull Button buttonSubmit, @NonNull CardView cardIcon, @NonNull TextView header, @NonNull ConstraintLayout headerPrincipal, @NonNull ImageView imageHeader, @NonNull ImageView buttonClose, @NonNull TextView textForgot, @NonNull ConstraintLayout layoutContent, @NonNull TextView textTitle, @NonNull TextInputEditText inputName, @NonNull TextView textUserName, @NonNull TextView textRegister, @NonNull TextView textFirstSurname, @NonNull TextInputLayout txtInLayout, @NonNull TextView txtNoCoincide) {
        // Subclasses cast mapBindings slots into this exact parameter order.
        super(data, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.imageIcon = imageHeader;
        this.textTitle = textForgot;
        this.textSubtitle = textTitle;
        this.inputPassword = inputName;
        this.textError = txtNoCoincide;
    }
}
