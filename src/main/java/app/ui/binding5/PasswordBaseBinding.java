package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of the new-password layout: the two password fields, their messages and the rule icons
 * (PasswordBinding fills it in the order of its slots).
 */
public abstract class PasswordBaseBinding extends ViewDataBinding {
    @NonNull public final Button btnContinue;
    @NonNull public final ImageView imgBrand;
    @NonNull public final ImageView imgWords;
    @NonNull public final ImageView imgLength;
    @NonNull public final ImageView imgSequence;
    @NonNull public final ImageView imgUpper;
    @NonNull public final ImageView imgDigit;
    @NonNull public final ImageView imgRepeat;
    @NonNull public final TextView insertPass;
    @NonNull public final TextView insertPass2;
    @NonNull public final ImageView btnBack;
    @NonNull public final ImageView imgLower;
    @NonNull public final TextInputEditText pwdconfirm;
    @NonNull public final TextInputEditText pwduno;
    @NonNull public final TextView txtError;

    public PasswordBaseBinding(Object component, View root, int localFieldCount,
        TextView infoEnviarCodigoContrasena, Button btnContinue, ImageView containBanco, TextView difNombre,
        ImageView imgLetrasConsecutivas, ImageView imgLongitudMal, ImageView imgNumConsecutivas, ImageView imgOneMayus,
        ImageView imgOneNumber, ImageView imgrepetidos, TextView insertPass, TextView insertPass2, ImageView ivClose,
        LinearLayout lienarCard, TextView min8, TextView oneMayusTv, ImageView oneMinus, TextView oneMinusTv,
        TextView oneNumberTv, TextInputEditText pwdconfirm, TextInputEditText pwduno, TextView repetidos,
        TextView sincaracteresconse, TextView sunNumConsecitiv, TextView tvContrasenaTittle, TextView tvPwd,
        TextView tvPwd2, LinearLayout txtCaracterConsecutivo, TextView txtError, TextInputLayout txtInLayoutMakePasswd,
        TextInputLayout txtInLayoutMakePasswdConfirm, LinearLayout txtLetrasConsecutivas, LinearLayout txtLongitud,
        LinearLayout txtNumConsecutivos, View vHeader) {
        super(component, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.imgBrand = containBanco;
        this.imgWords = imgLetrasConsecutivas;
        this.imgLength = imgLongitudMal;
        this.imgSequence = imgNumConsecutivas;
        this.imgUpper = imgOneMayus;
        this.imgDigit = imgOneNumber;
        this.imgRepeat = imgrepetidos;
        this.insertPass = insertPass;
        this.insertPass2 = insertPass2;
        this.btnBack = ivClose;
        this.imgLower = oneMinus;
        this.pwdconfirm = pwdconfirm;
        this.pwduno = pwduno;
        this.txtError = txtError;
    }

    @NonNull
    public static PasswordBaseBinding bind(@NonNull View view) {
        return (PasswordBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_raf_create_password);
    }
}
