/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. inflate creates that root
 * without a parent, and getRoot hands it back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import com.dradatro.bienestarazteca.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public RootConstraintBinding(
            @NonNull ConstraintLayout rootView){
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates activity_find_establishments, whose root is the fragment container. */
    @NonNull
    public static RootConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent.
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new RootConstraintBinding((ConstraintLayout) inflater.inflate(R.layout.activity_find_establishments, null, false));
    }
}
