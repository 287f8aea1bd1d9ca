package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseCreatePasswordBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button btnContinuar;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final TextView btnOpenSimple;

    @NonNull
    public final TextView setDate;

    @NonNull
    public final TextInputEditText textWriteUser;

    @NonNull
    public final TextView txtNoCoincide;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only six of the fifteen views are kept, under the names the create-password screen reads:
     * btnContinuar is buttonSubmit, btnCancel is imageHeader (the header's close icon), btnOpenSimple
     * is textForgot (the forgotten-user link), setDate is textTitle, textWriteUser is inputName.
     */
    public BaseCreatePasswordBinding(Object data, View root, int localFieldCount, @NonNull Button buttonSubmit, @NonNull CardView cardIcon, @NonNull TextView header, @NonNull ConstraintLayout headerPrincipal, @NonNull ImageView imageHeader, @NonNull ImageView buttonClose, @NonNull TextView textForgot, @NonNull ConstraintLayout layoutContent, @NonNull TextView textTitle, @NonNull TextInputEditText inputName, @NonNull TextView textUserName, @NonNull TextView textRegister, @NonNull TextView textFirstSurname, @NonNull TextInputLayout txtInLayout, @NonNull TextView txtNoCoincide) {
        // Subclasses cast mapBindings slots into this exact parameter order.
        super(data, root, localFieldCount);
        this.btnContinuar = buttonSubmit;
        this.btnCancel = imageHeader;
        this.btnOpenSimple = textForgot;
        this.setDate = textTitle;
        this.textWriteUser = inputName;
        this.txtNoCoincide = txtNoCoincide;
    }

    /**
     * Binds a view inflated from fragment_rpf_create_password with the default component.
     */
    @NonNull
    public static BaseCreatePasswordBinding bind(@NonNull View view) {
        return (BaseCreatePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rpf_create_password);
    }
}
