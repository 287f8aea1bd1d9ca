/*
 * Abstract binding for the SMS code screen, with four code fields, that stores thirteen of the
 * eighteen views a subclass passes in under its own field names. Several fields take a parameter
 * with a different name, so the constructor assignments, not the field names, tell which view each
 * field holds.
 */
package app.ui.binding4;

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

public abstract class BaseVerifyCodeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout layoutCode;

    @NonNull
    public final EditText editCode1;

    @NonNull
    public final EditText editCode2;

    @NonNull
    public final EditText editCode3;

    @NonNull
    public final EditText editCode4;

    @NonNull
    public final TextView textPassword;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageInfo;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView textInfoError;

    @NonNull
    public final TextView textTimer;

    @NonNull
    public final TextView textResend;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * cvCode, ivResendCode, lblPassword, llCode and llHeader are accepted but never stored.
     */
    public BaseVerifyCodeBinding(Object data, View root, int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout btnResendCode, @NonNull CardView cvCode, @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4, @NonNull TextView infoNumCodeMovil, @NonNull ImageView ivClose, @NonNull ImageView ivInfo, @NonNull ImageView ivResendCode, @NonNull TextView lblInfo, @NonNull TextView lblInfoError, @NonNull TextView lblPassword, @NonNull LinearLayout llCode, @NonNull ConstraintLayout llHeader, @NonNull TextView tvResendCode, @NonNull TextView tvTimer) {
        super(data, root, localFieldCount);
        this.rootLayout = rootLayout;
        // layoutCode holds the btnResendCode layout, not llCode.
        this.layoutCode = btnResendCode;
        this.editCode1 = et1;
        this.editCode2 = et2;
        this.editCode3 = et3;
        this.editCode4 = et4;
        // textPassword holds infoNumCodeMovil, and lblPassword is not kept.
        this.textPassword = infoNumCodeMovil;
        this.imageClose = ivClose;
        this.imageInfo = ivInfo;
        this.textInfo = lblInfo;
        this.textInfoError = lblInfoError;
        // textTimer takes the tvResendCode view and textResend takes the tvTimer view, crossed
        // relative to their names.
        this.textTimer = tvResendCode;
        this.textResend = tvTimer;
    }

    /**
     * Binds a view inflated from fragment_rpf_password_sms with the default component.
     */
    @NonNull
    public static BaseVerifyCodeBinding bind(@NonNull View view) {
        return (BaseVerifyCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rpf_password_sms);
    }
}
