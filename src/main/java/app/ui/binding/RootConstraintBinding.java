package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only the root view; getRoot returns that same ConstraintLayout.
 */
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
}
