/*
 * Base for bindings whose layout holds one image and one text view. It stores both as public
 * fields that subclasses fill from their mapped views, and passes the field count through to
 * ViewDataBinding unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textCode;
    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                final TextView textCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textCode = textCode;
    }


}
