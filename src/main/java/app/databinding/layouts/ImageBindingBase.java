/*
 * Abstract binding that keeps the ImageView of an item_card layout as imageView. It offers two
 * static entry points, both using the library's default DataBindingComponent: bind attaches to an
 * already inflated view, and inflate creates the view tree.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Binds a view inflated from item_card with the default component.
     */
    @androidx.annotation.NonNull
    public static ImageBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes the binding made for item_card is an ImageBindingBase; any other
        // binding type throws ClassCastException.
        return (ImageBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.item_card);
    }

    /**
     * Inflates item_card into parent and binds it with the default component.
     */
    @androidx.annotation.NonNull
    public static ImageBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; with parent null the
        // root's layout parameters are not applied.
        return ViewDataBinding.<ImageBindingBase>inflateInternal(inflater, com.dradatro.bienestarazteca.R.layout.item_card, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
