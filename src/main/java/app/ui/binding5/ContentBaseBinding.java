/*
 * An abstract binding whose constructor takes a component, root view, field count and a long list
 * of views, and passes only the first three to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.customui.TextInputEditTextCustom;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public abstract class ContentBaseBinding extends ViewDataBinding {
    /**
     * The view arguments are not stored, so subclasses must keep any references they need.
     */
    public ContentBaseBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView txtCuenta,
        Button btnContinue,
        ImageView ivResend,
        LinearLayout lyEmailDiseno,
        TextView tvEmail,
        RoundableLayout llNumber1,
        RoundableLayout et_num_1,
        RoundableLayout et_num_2,
        RoundableLayout et_num_3,
        RoundableLayout et_num_4,
        RoundableLayout et_num_5,
        TextView tv_timer,
        TextView tv_resend_code,
        TextInputEditTextCustom et_clabe,
        TextInputEditTextCustom et_cuenta,
        TextInputEditTextCustom etLucro,
        TextInputEditTextCustom etIdentificador,
        TextInputEditTextCustom etRfc,
        TextInputEditTextCustom etCurp,
        View txtTu
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
