/*
 * Abstract data-binding base that keeps one linear layout, supplied by the subclass, in the public
 * final rootLayout field after forwarding the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public SingleLayoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
