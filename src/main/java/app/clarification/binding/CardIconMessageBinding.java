/*
 * Holds a CardView root with its image view and text view, given in that order to the constructor,
 * so a card showing an icon and a message can be filled without view lookups.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardIconMessageBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ImageView imgButton;
    @NonNull
    public final TextView tv;

    public CardIconMessageBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = cardView;
        this.imgButton = imageView;
        this.tv = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
