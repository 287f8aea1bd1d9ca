/*
 * Keeps only the action Button of a layout, taken from the first of six view arguments; the
 * ImageView, both TextViews, the LinearLayout and the trailing View are accepted but discarded.
 * bind attaches an existing view tree for a fixed layout id and casts the result to this type.
 */
package app.databinding.otp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class SimpleButtonBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final Button actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleButtonBindingBase(Object obj, View view, int i, Button button, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2, View view2) {
        super(obj, view, i);
        this.actionButton = button;
    }

    @NonNull
    public static SimpleButtonBindingBase bind(@NonNull View view) {
        return (SimpleButtonBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utk_succes);
    }
}
