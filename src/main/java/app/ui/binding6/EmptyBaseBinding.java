package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * The welcome layout of the new style (fragment_ur_new_account_done_new_style), as
 * CongratulationsBinding3 maps it.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final ImageView fabCheck;
    @NonNull
    public final TextView lblCongratulationsMsg;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    public EmptyBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnContinue,
            ImageView fabCheck,
            TextView lblCongratulationsMsg,
            LinearLayout llTop,
            TextView textView6,
            TextView textView7) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.fabCheck = fabCheck;
        this.lblCongratulationsMsg = lblCongratulationsMsg;
        this.llTop = llTop;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @NonNull
    public static EmptyBaseBinding bind(@NonNull View view) {
        return (EmptyBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_new_account_done_new_style);
    }
}
