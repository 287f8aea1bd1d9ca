package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;

/**
 * Base for the title bar with a back button: the RoundableLayout, the back button and the title.
 */
public abstract class BaseRoundableBinding extends ViewDataBinding {

    @NonNull
    public final RoundableLayout roundableLayout;

    /** The back button and the title, which BAGenericActivity sets. */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView txtTitle;

    public BaseRoundableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView btnBack, RoundableLayout roundableLayout, TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundableLayout = roundableLayout;
        this.btnBack = btnBack;
        this.txtTitle = txtTitle;
    }

}
