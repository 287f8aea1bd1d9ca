/*
 * Holds a card root and the text view inside it, and builds that pair from an already inflated
 * tree, failing with the view's resource name when the text view is absent.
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
public final class CardLayoutBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    public CardLayoutBinding(
            @NonNull CardView cv,
            @NonNull TextView tv
    ) {
        cardView = cv;
        textView = tv;
    }

    @Override
    public @NonNull View getRoot() {
        // The card itself is the root, so whatever is attached or measured through this binding is
        // the card.
        return cardView;
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        int id = com.dradatro.bienestarazteca.R.id.textView;
        // A failed lookup breaks out of this labeled block to the error path below, so only a
        // complete lookup reaches the return.
        missingId: {
            android.widget.TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the given root is not a CardView.
            return new CardLayoutBinding((androidx.cardview.widget.CardView) rootView, textView);
        }
        // id still holds the lookup that failed, so the message ends with the entry name, for
        // example :id/textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
