/*
 * Wraps a layout whose root is a CardView with no other referenced children, and returns that card
 * from getRoot for ViewBinding users.
 */
package app.clarification.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    public CardBinding(@NonNull CardView cardView) {
        this.root = cardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
