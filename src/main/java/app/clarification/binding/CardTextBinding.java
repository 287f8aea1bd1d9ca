/*
 * Pairs a card root with its text view, built from an inflated tree by looking up the textView id
 * and throwing with that id's resource name when it is missing.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Layout = card + text_view
 */
public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    public CardTextBinding(
            @NonNull CardView cv,
            @NonNull TextView tv
    ) {
        cardView = cv;
        textView = tv;
    }

    @Override
    public @NonNull View getRoot() {
        // Returns the card, not the text view, as the root of this layout.
        return cardView;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id = com.dradatro.bienestarazteca.R.id.textView;
        // Breaking out of this block skips the return and lands on the shared error path.
        missingId: {
            android.widget.TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root passed in is not a CardView.
            return new CardTextBinding((androidx.cardview.widget.CardView) rootView, textView);
        }
        // getResourceName gives the package:type/entry form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
