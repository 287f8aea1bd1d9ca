package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * Always 0: it is set once in the static block and is final.
     */
    public static final int flags;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    static {
        flags = 0;
    }

    /**
     * The two TextViews arrive in this order: the first becomes titleText and the second bodyText,
     * whatever the field declaration order.
     */
    public ContentLayoutBinding(Object obj, View view, int i, Button button, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.confirmButton = button;
        this.iconImage = imageView;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.bodyText = textView2;
    }
}
