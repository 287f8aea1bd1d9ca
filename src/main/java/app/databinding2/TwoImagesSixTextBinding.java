package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain ViewBinding with a ConstraintLayout root. getRoot returns exactly the instance the
 * constructor received, so inflating it and attaching it to a parent happen elsewhere.
 */
public final class TwoImagesSixTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public TwoImagesSixTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconLeft,
                                    @NonNull ImageView iconRight, @NonNull ImageView menuArrow, @NonNull TextView text1, @NonNull TextView text2,
                                    @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
                                    @NonNull View divider) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
