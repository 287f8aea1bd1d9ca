/*
 * Abstract binding base that forwards component, root and field count and discards its FrameLayout
 * argument.
 */
package app.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardViewBindingBase extends ViewDataBinding {
    public CardViewBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout cardFrame) {
        super(bindingComponent, root, localFieldCount);
    }
}
