package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Generated-style view binding of the reason card on the add-phone step (bacl_card_disclaimer):
 * back arrow, reason, the shortened disclaimer and its full text, and the expand arrow.
 */
public final class SecondaryCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView clarificationDescription;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvDisclaimer;
    @NonNull
    public final ImageView imageView5;

    public SecondaryCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView clarificationDescription,
            @NonNull ImageView imageView2, @NonNull ImageView imageView5, @NonNull TextView textView4,
            @NonNull TextView tvDisclaimer) {
        this.rootLayout = rootLayout;
        this.clarificationDescription = clarificationDescription;
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.textView4 = textView4;
        this.tvDisclaimer = tvDisclaimer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SecondaryCardBinding bind(@NonNull View rootView) {
        int id = R.id.clarificationDescription;
        missingId: {
            TextView clarificationDescription = rootView.findViewById(id);
            if (clarificationDescription == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.tvDisclaimer;
            TextView tvDisclaimer = rootView.findViewById(id);
            if (tvDisclaimer == null) {
                break missingId;
            }
            return new SecondaryCardBinding((ConstraintLayout) rootView, clarificationDescription, imageView2, imageView5, textView4, tvDisclaimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
