/*
 * Exposes nine views of a six-field entry layout: the outer LinearLayout, the six EditTexts and
 * two ImageViews. They are picked by position from eighteen view arguments, and the CardView, the
 * third ImageView, the five TextViews, the second LinearLayout and the ConstraintLayout are
 * accepted but not kept. bind attaches an existing view to the binding for its fixed layout id and
 * casts the result to this type.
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

public abstract class PinEntryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final EditText etNum1;
    @NonNull public final EditText etNum2;
    @NonNull public final EditText etNum3;
    @NonNull public final EditText etNum4;
    @NonNull public final EditText etNum5;
    @NonNull public final EditText etNum6;
    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView rightIcon;
    @NonNull public final LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional. The six EditTexts become etNum1 to etNum6 in order, the
     * first two ImageViews become leftIcon and rightIcon, and the first LinearLayout becomes
     * rootLayout. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public PinEntryBinding(Object obj, View view, int i, LinearLayout linearLayout, CardView cardView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout2, ConstraintLayout constraintLayout, TextView textView5) {
        // The base constructor runs first, so the view fields are assigned only after
        // ViewDataBinding has stored the root.
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.etNum1 = editText;
        this.etNum2 = editText2;
        this.etNum3 = editText3;
        this.etNum4 = editText4;
        this.etNum5 = editText5;
        this.etNum6 = editText6;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
    }

    @NonNull
    public static PinEntryBinding bind(@NonNull View view) {
        // The returned object's runtime class is whatever binding the library maps to this layout
        // id, and the cast requires it to extend PinEntryBinding.
        return (PinEntryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_u_t_k_clave_seg);
    }
}
