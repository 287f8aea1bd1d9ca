package app.ui.binding5;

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

/**
 * Base binding of the six-digit SMS code layout; CodeVerificationBinding fills it in the order of its slots.
 */
public abstract class CodeBaseBinding extends ViewDataBinding {
    @NonNull public final LinearLayout btnResendCode;
    @NonNull public final EditText etNum1;
    @NonNull public final EditText etNum2;
    @NonNull public final EditText etNum3;
    @NonNull public final EditText etNum4;
    @NonNull public final EditText etNum5;
    @NonNull public final EditText etNum6;
    @NonNull public final TextView infoNumCodeMovil;
    @NonNull public final ImageView btnCancel;
    @NonNull public final ImageView ivInfo;
    @NonNull public final TextView lblInfo;
    @NonNull public final TextView lblInfoError;
    @NonNull public final TextView lblResendCode;
    @NonNull public final TextView tvTimer;

    public CodeBaseBinding(Object component, View root, int localFieldCount,
        LinearLayout btnResendCode, CardView cvCode, EditText etNum1, EditText etNum2, EditText etNum3,
        EditText etNum4, EditText etNum5, EditText etNum6, TextView infoNumCodeMovil, ImageView ivClose,
        ImageView ivInfo, ImageView ivResendCode, TextView lblInfo, TextView lblInfoError, TextView lblPassword,
        LinearLayout llCode, ConstraintLayout llHeader, TextView tvResendCode, TextView tvTimer) {
        super(component, root, localFieldCount);
        this.btnResendCode = btnResendCode;
        this.etNum1 = etNum1;
        this.etNum2 = etNum2;
        this.etNum3 = etNum3;
        this.etNum4 = etNum4;
        this.etNum5 = etNum5;
        this.etNum6 = etNum6;
        this.infoNumCodeMovil = infoNumCodeMovil;
        this.btnCancel = ivClose;
        this.ivInfo = ivInfo;
        this.lblInfo = lblInfo;
        this.lblInfoError = lblInfoError;
        this.lblResendCode = tvResendCode;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static CodeBaseBinding bind(@NonNull View view) {
        return (CodeBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_raf_code_movil);
    }
}
