/*
 * Keeps five views of the phone-entry layout: the button, an icon, the progress bar, a title
 * TextView and the phone EditText. They are chosen by position from ten constructor arguments, and
 * the Lottie view, three TextViews and the header View are accepted but dropped. bind attaches an
 * existing view tree through the default component and a fixed layout id.
 */
package app.databinding.otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class PhoneInputBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final Button actionButton;
    @NonNull public final ImageView iconView;
    @NonNull public final ProgressV2 progressIndicator;
    @NonNull public final TextView titleLabel;
    @NonNull public final EditText phoneField;

    static {
        DEFAULT_VALUE = 0;
    }

    public PhoneInputBindingBase(Object obj, View view, int i, Button button, LottieAnimationView lottieAnimationView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ProgressV2 progressV2, TextView textView4, EditText editText, View view2) {
        super(obj, view, i);
        this.actionButton = button;
        this.iconView = imageView;
        this.progressIndicator = progressV2;
        // titleLabel is the fourth TextView argument, not the first, and PhoneNumberBinding passes
        // its textView12 view here.
        this.titleLabel = textView4;
        this.phoneField = editText;
    }

    @NonNull
    public static PhoneInputBindingBase bind(@NonNull View view) {
        return (PhoneInputBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utk_otp);
    }
}
