/*
 * Base for bindings of a layout with a progress bar and two linear containers, kept as public
 * fields set once in the constructor. Subclasses must pass the bar first, then container1 and
 * container2, to match the parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar barProgress;
    @NonNull
    public final LinearLayout container1;
    @NonNull
    public final LinearLayout container2;
    public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar barProgress,
            LinearLayout container1, LinearLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barProgress = barProgress;
        this.container1 = container1;
        this.container2 = container2;
    }
}
