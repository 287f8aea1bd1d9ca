/*
 * Holds the root ConstraintLayout of a button layout together with its one Button, so callers
 * reach both views without searching the hierarchy; getRoot exposes that layout to ViewBinding
 * users.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout root;

    public ButtonLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button2) {
        this.root = constraintLayout;
        this.button = button2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
