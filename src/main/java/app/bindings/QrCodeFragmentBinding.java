/*
 * Abstract data binding base for the QR-code layout, holding its zoom image and folio text views
 * as a subclass passes them in. CodesScreenBaseBinding and QrScreenBaseBinding each keep one as
 * their included QR binding.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQrZoom;

    @NonNull
    public final TextView tvQrFolio;

    public QrCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgVwQrZoom
            , TextView tvQrFolio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrZoom = imgVwQrZoom;
        this.tvQrFolio = tvQrFolio;
    }

}
