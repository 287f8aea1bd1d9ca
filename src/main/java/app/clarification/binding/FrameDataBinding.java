/*
 * Abstract data binding whose root is a FrameLayout, kept in frameLayout, with a static inflate
 * for the bacl_activity_clarifications layout.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a frame layout root
 */
public abstract class FrameDataBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Always 0; subclasses pass it as their count of observable fields.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public FrameDataBinding(
            Object bindingComponent,
            View rootView,
            int localFieldCount,
            FrameLayout fl
    ) {
        super(bindingComponent, rootView, localFieldCount);
        frameLayout = fl;
    }

    @NonNull
    public static FrameDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The return type is inferred from this
        // method, so the binding registered for that layout must be a FrameDataBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dradatro.bienestarazteca.R.layout.bacl_activity_clarifications, null, false);
    }
}
