/*
 * Abstract data-binding base that keeps a single RecyclerView for its subclasses, passing the
 * component, root and local field count on to ViewDataBinding before storing the list view.
 */
package app.layout.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;


    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_VALUE = 0;

}
