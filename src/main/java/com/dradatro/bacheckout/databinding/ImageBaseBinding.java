/*
 * Exposes one image view of the empty-money layout to subclasses. It attaches an inflated view of
 * that layout through the default component and casts the result to this type.
 */
package com.dradatro.bacheckout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final android.widget.ImageView imageView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Binds a view inflated from bac_fragment_empty_money with the default component.
     */
    @NonNull
    public static ImageBaseBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding found for the view is not a subclass
        // of this type.
        return (ImageBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bac_fragment_empty_money);
    }
}
