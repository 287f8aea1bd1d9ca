package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Base for a checkbox row. All four views are final and must be supplied non-null by the subclass
 * constructor.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;

    public static final int DEFAULT_ID = 0;

    /**
     * Subtitle comes before title in this parameter list, so arguments must follow it rather than
     * layout slot order.
     */
    public CheckableItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialCheckBox checkBox,
            TextView subtitleText,
            TextView titleText,
            LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.container = container;
    }
}
