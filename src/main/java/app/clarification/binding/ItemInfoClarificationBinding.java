package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-style view binding of a dispute summary detail row (bacl_item_info_clarifications):
 * icon, label, value and the edit link; ClarificationAdapter builds it from the inflated row.
 */
public final class ItemInfoClarificationBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvDescriptionClarification;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvTypeClarification;

    public ItemInfoClarificationBinding(@NonNull CardView root, @NonNull ImageView imageView4,
            @NonNull TextView tvDescriptionClarification, @NonNull TextView tvEdit,
            @NonNull TextView tvTypeClarification) {
        this.root = root;
        this.icon = imageView4;
        this.tvDescriptionClarification = tvDescriptionClarification;
        this.tvEdit = tvEdit;
        this.tvTypeClarification = tvTypeClarification;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
