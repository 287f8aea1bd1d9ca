/*
 * Abstract data-binding base for the fragment_ur_important_docs layout, keeping the continue
 * button, terms checkbox, close and arrow icons, account-request label and content layout as
 * fields. TermsBinding passes all thirteen views, and bind() creates a binding for an already
 * inflated view using the default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class TermsBaseBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaterialCheckBox termsCheckBox;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView accountRequestLabel;

    /**
     * Thirteen views arrive but only six are kept; the Lottie view, third image, progress bar,
     * plain View and remaining text views are not stored. The first ImageView becomes closeIcon
     * and the second becomes arrowIcon, so callers must keep that order.
     */
    public TermsBaseBinding(Object obj, View view, int i, Button button, MaterialCheckBox materialCheckBox, LottieAnimationView lottieAnimationView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, ProgressV2 progressV2, TextView textView4, View view2) {
        super(obj, view, i);
        this.continueButton = button;
        this.termsCheckBox = materialCheckBox;
        this.closeIcon = imageView;
        this.arrowIcon = imageView2;
        this.accountRequestLabel = textView;
        this.contentLayout = linearLayout;
    }

    @NonNull
    public static TermsBaseBinding bind(@NonNull View view) {
        return (TermsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_important_docs);
    }
}
