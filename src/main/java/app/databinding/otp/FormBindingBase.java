/*
 * Exposes ten views of a layout: six EditTexts, two ImageViews and two TextViews. They are taken
 * from a longer positional constructor whose other arguments, the CardView, the layouts and the
 * remaining TextViews, are accepted but not kept. VerificationCodeBinding supplies these arguments
 * from its bindings array, and bind attaches an existing view tree through the default component
 * and a fixed layout resource.
 */
package app.databinding.otp;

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

public abstract class FormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final EditText etNum1;
    @NonNull public final EditText etNum2;
    @NonNull public final EditText etNum3;
    @NonNull public final EditText etNum4;
    @NonNull public final EditText etNum5;
    @NonNull public final EditText etNum6;
    @NonNull public final ImageView iconStart;
    @NonNull public final ImageView ivInfo;
    @NonNull public final TextView lblInfo;
    @NonNull public final TextView lblInfoError;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The six EditTexts map in order to etNum1 to etNum6, and the first two ImageViews
     * become iconStart and ivInfo. The second and third TextViews, not the first, become
     * lblInfo and lblInfoError.
     */
    public FormBindingBase(Object obj, View view, int i, CardView cardView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        // Passes the binding component, root view and local field count to ViewDataBinding before
        // any view field is assigned.
        super(obj, view, i);
        this.etNum1 = editText;
        this.etNum2 = editText2;
        this.etNum3 = editText3;
        this.etNum4 = editText4;
        this.etNum5 = editText5;
        this.etNum6 = editText6;
        this.iconStart = imageView;
        this.ivInfo = imageView2;
        this.lblInfo = textView2;
        this.lblInfoError = textView3;
    }

    @NonNull
    public static FormBindingBase bind(@NonNull View view) {
        // Returns the binding mapped to this layout id cast to this type, so callers see only the
        // ten fields declared here, whichever subclass is built.
        return (FormBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utk_confirm_token);
    }
}
