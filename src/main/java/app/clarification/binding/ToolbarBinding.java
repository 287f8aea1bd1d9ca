/*
 * Binds a toolbar whose constraint-layout root holds a back image and a progress view. bind
 * requires four views, iv_back, lbl_title, progress_toolbar and v_header, checked in nested order.
 * It keeps only the image and the progress view, and throws with the name of the first id it could
 * not find.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressV2 progressView;

    public ToolbarBinding(
            @NonNull ConstraintLayout rl,
            @NonNull ImageView iv,
            @NonNull ProgressV2 pv
    ) {
        rootLayout = rl;
        imageView = iv;
        progressView = pv;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // idNotFound is moved forward just before each lookup, so when a check fails it holds that
        // id.
        int idNotFound = R.id.iv_back;

        ImageView imageView = rootView.findViewById(idNotFound);
        if (imageView != null) {
            // The title and the header must exist for bind to succeed, but neither is stored in
            // the binding.
            idNotFound = R.id.lbl_title;
            TextView textView = rootView.findViewById(idNotFound);

            if (textView != null) {
                idNotFound = R.id.progress_toolbar;
                ProgressV2 progressBar = rootView.findViewById(idNotFound);

                if (progressBar != null) {
                    idNotFound = R.id.v_header;
                    View viewByIdHeader = rootView.findViewById(idNotFound);

                    if (viewByIdHeader != null) {
                        // The cast fails with ClassCastException unless the root is a
                        // ConstraintLayout.
                        return new ToolbarBinding((ConstraintLayout) rootView, imageView, progressBar);
                    }
                }
            }
        }

        // Example: with iv_back and lbl_title present but progress_toolbar missing, idNotFound
        // equals R.id.progress_toolbar and the message ends with :id/progress_toolbar.
        String resName = rootView.getResources().getResourceName(idNotFound);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
