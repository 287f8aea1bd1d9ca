/*
 * Base binding whose constructor takes two image views and a text view but forwards only the
 * component, root and field count to ViewDataBinding, storing none of the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBaseBinding extends ViewDataBinding {
    public ThreeViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMessage, ImageView imgView, TextView tvMessageTwo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
