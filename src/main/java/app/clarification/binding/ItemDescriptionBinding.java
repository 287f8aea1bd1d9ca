package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-style view binding of the dispute summary's movement row (bacl_item_description);
 * ClarificationAdapter builds it from the inflated row.
 */
public final class ItemDescriptionBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ImageView icDelete;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;

    public ItemDescriptionBinding(@NonNull CardView root, @NonNull ImageView icDelete,
            @NonNull TextView movementAmount, @NonNull TextView movementDate,
            @NonNull TextView movementDescription, @NonNull TextView movementTitle) {
        this.root = root;
        this.icDelete = icDelete;
        this.amountView = movementAmount;
        this.dateView = movementDate;
        this.descriptionView = movementDescription;
        this.titleView = movementTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
