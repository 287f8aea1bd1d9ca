package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;

/**
 * Base for the title bar with a back button. Only the RoundableLayout is kept as a field.
 */
public abstract class BaseRoundableBinding extends ViewDataBinding {

    @NonNull
    public final RoundableLayout roundableLayout;

    public BaseRoundableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView btnBack, RoundableLayout roundableLayout, TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundableLayout = roundableLayout;
    }

}
