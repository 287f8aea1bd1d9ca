/*
 * Abstract data-binding base for a title bar. It holds the back button, the container and the
 * title text view as final fields, plus the bindable mTitle, which subclasses fill through
 * setTitle and read when binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public abstract class TitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RoundableLayout container;
    @NonNull
    public final TextView titleText;
    @Bindable
    public String mTitle;

    public TitleLayoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView btnBack,
            RoundableLayout container,
            TextView titleText
                    ) {
		super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.container = container;
        this.titleText = titleText;
	}

    /**
     * Implementations store the title and mark it dirty, so the next binding pass updates
     * titleText.
     */
    public abstract void setTitle(@Nullable String title);
}
