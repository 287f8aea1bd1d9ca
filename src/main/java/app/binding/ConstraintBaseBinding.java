/*
 * Abstract ViewDataBinding base that keeps the root ConstraintLayout in a public final field. The
 * field is set once, right after the superclass is built.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
    }
}
