package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the ConstraintLayout root, and getRoot returns it unchanged. No child views are
 * looked up here.
 */
public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull TextView text) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
