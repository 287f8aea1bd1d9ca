/*
 * Abstract data-binding base for the QR cancellation card layout. Its constructor forwards only
 * the component, root view and integer to ViewDataBinding, and bind produces an instance from an
 * already inflated view.
 */
package app.cancel.reason.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QrCardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    
    // The child views are accepted but not stored
    public QrCardBaseBinding(Object bindingComponent, View aView, int i, CardView cardView, ConstraintLayout constLayout, ImageView imgInformation,
                                ImageView imgQr, ConstraintLayout layout, TextView textView2, TextView textView3, TextView TextView) {
        super(bindingComponent, aView, i);
    }

    public static QrCardBaseBinding bind(View view) {
        // Binds an already inflated view using the default component and the
        // fragment_ba_cancellation_qr layout id; the cast throws ClassCastException if that layout
        // produced a different binding type.
        return (QrCardBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_ba_cancellation_qr);
    }

}
