/*
 * Keeps four views of the date-entry layout: the continue Button, an ImageView, the ProgressV2 and
 * one TextView. They are selected by position from nine view arguments, and the CardView, three
 * TextViews and the header View are accepted but discarded. DatePickerBinding supplies the
 * arguments from its bindings array, and bind attaches an existing view through the default
 * component and a fixed layout id.
 */
package app.databinding.otp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class ProgressButtonBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final Button btnContinue;
    @NonNull public final ImageView iconView;
    @NonNull public final ProgressV2 progressIndicator;
    @NonNull public final TextView setDate;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ProgressV2 becomes progressIndicator, and the fourth TextView, not the first, becomes
     * setDate.
     */
    public ProgressButtonBindingBase(Object obj, View view, int i, Button button, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ProgressV2 progressV2, TextView textView4, View view2) {
        super(obj, view, i);
        this.btnContinue = button;
        // iconView is the ImageView argument, which is slot 2 (iv_back) in DatePickerBinding.
        this.iconView = imageView;
        this.progressIndicator = progressV2;
        this.setDate = textView4;
    }

    @NonNull
    public static ProgressButtonBindingBase bind(@NonNull View view) {
        return (ProgressButtonBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utk_insert_date);
    }
}
