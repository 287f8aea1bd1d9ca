package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding holding only the ConstraintLayout root. getRoot returns the same instance the
 * constructor received.
 */
public final class TextGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public TextGridBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconLeft,
                            @NonNull ImageView iconRight, @NonNull TextView titleMain, @NonNull TextView titleSecond, @NonNull TextView textBottom1, @NonNull TextView textBottom2, @NonNull TextView textBottom3,
                            @NonNull TextView textBottom4, @NonNull TextView textBottom5, @NonNull TextView textBottom6, @NonNull TextView textBottom7) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
