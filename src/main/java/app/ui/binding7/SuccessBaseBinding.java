/*
 * Declares the continue button and the success and subtitle labels of the success layout, filled
 * in by a subclass constructor. The static bind attaches an already inflated view through the
 * default data binding component and the success layout id, then casts the result to this type.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class SuccessBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final TextView tvSuccess;
    @NonNull
    public final TextView tvSubtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * A subclass must pass the subtitle before the success label, the reverse of the field
     * declaration order.
     */
    public SuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue,
            ImageView fabCheck, LinearLayout llTop, TextView tvSubtitle, TextView tvSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.tvSuccess = tvSuccess;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static SuccessBaseBinding bind(@NonNull View view) {
        return (SuccessBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.batd_success_fragment);
    }
}
