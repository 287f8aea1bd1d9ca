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
 * Code layout with password rules. Besides the six digits and info labels, it exposes the
 * consecutive, size and repeated rule icons and the password label.
 */
public abstract class ExtendedCodeLayoutBinding extends ViewDataBinding {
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
    public final ImageView consecutiveIcon;
    @NonNull
    public final ImageView sizeIcon;
    @NonNull
    public final ImageView repeatedIcon;
    @NonNull
    public final TextView numCodeInfoLabel;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final TextView infoErrorLabel;
    @NonNull
    public final TextView passwordLabel;

    static {
        bindingVersion = 0;
    }

    /**
     * Arguments are positional. After the six digits, the first three ImageViews become
     * consecutiveIcon, sizeIcon and repeatedIcon. Then come numCodeInfoLabel, closeIcon, infoIcon,
     * infoLabel, infoErrorLabel and passwordLabel. Callers must keep this order.
     */
    public ExtendedCodeLayoutBinding(Object obj, View view, int i, CardView cardView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6,
                                        ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView2, ImageView imageView6,
                                        ImageView imageView7, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout, ConstraintLayout constraintLayout,
                                        TextView textView6, LinearLayout linearLayout3, TextView textView9, TextView textView10, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8) {
        super(obj, view, i);
        this.codeDigit1 = editText;
        this.codeDigit2 = editText2;
        this.codeDigit3 = editText3;
        this.codeDigit4 = editText4;
        this.codeDigit5 = editText5;
        this.codeDigit6 = editText6;
        this.consecutiveIcon = imageView3;
        this.sizeIcon = imageView4;
        this.repeatedIcon = imageView5;
        this.numCodeInfoLabel = textView2;
        this.closeIcon = imageView6;
        this.infoIcon = imageView7;
        this.infoLabel = textView3;
        this.infoErrorLabel = textView4;
        this.passwordLabel = textView5;
    }
}
