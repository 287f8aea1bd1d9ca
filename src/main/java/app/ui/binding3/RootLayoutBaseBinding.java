/*
 * Abstract data-binding base that holds just the root ConstraintLayout handed in by a subclass
 * such as RootLayoutBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public RootLayoutBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
