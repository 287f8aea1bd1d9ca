package app.databinding.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with six code inputs, two icons and two labels, which subclasses fill
 * positionally.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final EditText inputField1;
    @NonNull public final EditText inputField2;
    @NonNull public final EditText inputField3;
    @NonNull public final EditText inputField4;
    @NonNull public final EditText inputField5;
    @NonNull public final EditText inputField6;
    @NonNull public final ImageView iconStart;
    @NonNull public final ImageView iconEnd;
    @NonNull public final TextView labelTitle;
    @NonNull public final TextView labelSubtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The six EditTexts map in order to inputField1 to inputField6, and the first two ImageViews
     * become iconStart and iconEnd. The second and third TextViews, not the first, become
     * labelTitle and labelSubtitle.
     */
    public FormBindingBase(Object obj, View view, int i, CardView cardView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.inputField1 = editText;
        this.inputField2 = editText2;
        this.inputField3 = editText3;
        this.inputField4 = editText4;
        this.inputField5 = editText5;
        this.inputField6 = editText6;
        this.iconStart = imageView;
        this.iconEnd = imageView2;
        this.labelTitle = textView2;
        this.labelSubtitle = textView3;
    }
}
