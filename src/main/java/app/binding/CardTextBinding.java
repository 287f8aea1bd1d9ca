/*
 * Wraps a ConstraintLayout root and one text view for view binding. bind finds the text view by id
 * and throws a NullPointerException naming the missing id when it is absent; otherwise it builds
 * the holder.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    public CardTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id = com.dradatro.bienestarazteca.R.id.textView;
        TextView textView = rootView.findViewById(id);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        return new CardTextBinding((ConstraintLayout) rootView, textView);
    }
}
