/*
 * Abstract binding base that accepts a FrameLayout child from its subclass but stores no view
 * field of its own.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {

    public FrameLayoutBaseBinding(Object data, View root, int localFieldCount, FrameLayout frameLayout) {
        super(data, root, localFieldCount);
    }
}
