/*
 * Base binding that exposes a single Button for the no_money_mobile layout and offers a static
 * bind helper that uses the default data binding component.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final Button button;

    public static final int layoutId = 0;

    public SingleButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * Binds a view inflated from no_money_mobile with the default component.
     */
    @androidx.annotation.NonNull
    public static SingleButtonBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // The result is cast to this type, so a view bound to another binding class throws
        // ClassCastException.
        return (SingleButtonBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.no_money_mobile);
    }
}
