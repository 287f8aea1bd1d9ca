package lpt2.remoteconfig.databinding;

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
 * Base for the six-digit code layout. Subclasses pass the views in the constructor's argument
 * order.
 */
public abstract class CodeLayoutBinding extends ViewDataBinding {
    public static final int bindingVersion;
    @NonNull
    public final EditText codeDigit1;
    @NonNull
    public final EditText codeDigit2;
    @NonNull
    public final EditText codeDigit3;
    @NonNull
    public final EditText codeDigit4;
    @NonNull
    public final EditText codeDigit5;
    @NonNull
    public final EditText codeDigit6;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final TextView infoErrorLabel;

    static {
        bindingVersion = 0;
    }

    /**
     * Arguments are positional. The six EditTexts fill codeDigit1 to codeDigit6 in order, the
     * first ImageView becomes closeIcon and the second infoIcon, and the second and third
     * TextViews become infoLabel and infoErrorLabel. Reordering arguments silently ties fields to
     * other views.
     */
    public CodeLayoutBinding(Object obj, View view, int i, CardView cardView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.codeDigit1 = editText;
        this.codeDigit2 = editText2;
        this.codeDigit3 = editText3;
        this.codeDigit4 = editText4;
        this.codeDigit5 = editText5;
        this.codeDigit6 = editText6;
        this.closeIcon = imageView;
        this.infoIcon = imageView2;
        this.infoLabel = textView2;
        this.infoErrorLabel = textView3;
    }
}
