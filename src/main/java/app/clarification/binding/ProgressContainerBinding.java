/*
 * Holds a constraint-layout root with an image and a progress view. It has no bind method, so
 * callers must build it through the constructor from views they have already found.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

/**
 * Layout = constraint + image + progress_bar
 */
public final class ProgressContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressV2 progressView;

    public ProgressContainerBinding(
            @NonNull ConstraintLayout cl,
            @NonNull ImageView iv,
            @NonNull ProgressV2 pv
    ) {
        rootLayout = cl;
        imageView = iv;
        progressView = pv;
    }

    @Override
    public @NonNull View getRoot() {
        // The root is the constraint layout passed in, not either of its children.
        return rootLayout;
    }
}
