/*
 * Abstract data binding base for the bar-code layout: it holds the zoom image, the folio text and
 * the code-value text views that a subclass finds and passes in.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BarCodeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBarZoom;
    @NonNull
    public final TextView textCodeBarFolio;
    @NonNull
    public final TextView tvBarCodeValue;

    public BarCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgVwBarZoom
            , TextView textCodeBarFolio
            , TextView tvBarCodeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields match parameters by position, so the argument given as imgVwBarZoom is stored as
        // ivBarZoom.
        this.ivBarZoom = imgVwBarZoom;
        this.textCodeBarFolio = textCodeBarFolio;
        this.tvBarCodeValue = tvBarCodeValue;
    }
}
