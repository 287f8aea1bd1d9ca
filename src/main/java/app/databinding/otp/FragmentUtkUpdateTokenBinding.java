package app.databinding.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of fragment_utk_update_token: the six digits of the new key, the rule icons (ivClose for
 * the length, ivInfo for consecutive digits, ivResendCode for repeated digits) and the cancel icon
 * (ivNumConsecutive).
 */
public abstract class FragmentUtkUpdateTokenBinding extends ViewDataBinding {
    @NonNull public final EditText etNum1;
    @NonNull public final EditText etNum2;
    @NonNull public final EditText etNum3;
    @NonNull public final EditText etNum4;
    @NonNull public final EditText etNum5;
    @NonNull public final EditText etNum6;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivInfo;
    @NonNull public final ImageView ivNumConsecutive;
    @NonNull public final ImageView ivResendCode;

    public FragmentUtkUpdateTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etNum1, EditText etNum2, EditText etNum3, EditText etNum4, EditText etNum5, EditText etNum6,
            ImageView ivClose, ImageView ivInfo, ImageView ivNumConsecutive, ImageView ivResendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNum1 = etNum1;
        this.etNum2 = etNum2;
        this.etNum3 = etNum3;
        this.etNum4 = etNum4;
        this.etNum5 = etNum5;
        this.etNum6 = etNum6;
        this.ivClose = ivClose;
        this.ivInfo = ivInfo;
        this.ivNumConsecutive = ivNumConsecutive;
        this.ivResendCode = ivResendCode;
    }

    @NonNull
    public static FragmentUtkUpdateTokenBinding bind(@NonNull View view) {
        return (FragmentUtkUpdateTokenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utk_update_token);
    }
}
