/*
 * View binding for a panel rooted at a ConstraintLayout. It keeps the button and the description
 * and title text views as public final fields, and getRoot() returns the root layout.
 */
package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The ImageView and inner ConstraintLayout arguments are accepted but not stored as fields.
     */
    public ActionPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull ConstraintLayout infoLayout, @NonNull TextView descriptionView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
