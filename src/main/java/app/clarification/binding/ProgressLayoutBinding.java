/*
 * Holds a constraint-layout root with a back image and a progress view, and builds it from an
 * inflated tree by looking up iv_back and then progress_toolbar. If either is absent, it throws
 * with that id's resource name.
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
public final class ProgressLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressV2 progressView;

    public ProgressLayoutBinding(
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
        return rootLayout;
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        // The image field is found through the iv_back id, and the progress view through
        // progress_toolbar.
        int id = com.dradatro.bienestarazteca.R.id.iv_back;
        // A null lookup breaks out here, skipping the return and going to the error path.
        missingId: {
            android.widget.ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = com.dradatro.bienestarazteca.R.id.progress_toolbar;
            com.dradatro.bacommonutils.ui.components.ProgressV2 progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ProgressLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imageView, progressView);
        }
        // Example: if the image is found but progress_toolbar is not, id equals
        // R.id.progress_toolbar and the message ends with :id/progress_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
