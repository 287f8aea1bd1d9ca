/*
 * Abstract data binding base for a screen that shows the QR and bar-code sub-layouts together. It
 * holds the outer container, the options layout and the two included bindings that a subclass
 * supplies.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CodesScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final BarCodeFragmentBinding barCodeInclude;
    @NonNull
    public final QrCodeFragmentBinding qrCodeInclude;
    @NonNull
    public final LinearLayout optionsLayout;

    public CodesScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout
            , BarCodeFragmentBinding barCodeInclude
            , QrCodeFragmentBinding qrCodeInclude
            , LinearLayout optionsLayout) {
        // The local field count goes to the library, which sizes its table of observed local
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.barCodeInclude = barCodeInclude;
        this.qrCodeInclude = qrCodeInclude;
        this.optionsLayout = optionsLayout;
    }

}
