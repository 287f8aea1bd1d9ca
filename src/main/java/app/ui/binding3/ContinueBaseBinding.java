/*
 * Abstract data-binding base for the fragment_ur_new_account_done layout that exposes a continue
 * button and one text view. SuccessBinding supplies the views, and bind() attaches a binding to an
 * already inflated view through the default binding component.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class ContinueBaseBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView titleView;

    /**
     * Unlike ButtonTitleBaseBinding, the first TextView comes before the LinearLayout; only the
     * button and that first TextView become fields.
     */
    public ContinueBaseBinding(Object obj, View view, int i, Button button, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2) {
        super(obj, view, i);
        this.continueButton = button;
        this.titleView = textView;
    }

    @NonNull
    public static ContinueBaseBinding bind(@NonNull View view) {
        return (ContinueBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_new_account_done);
    }
}
