/*
 * Abstract holder for the success dialog's views. A subclass maps the layout and passes five views
 * in, of which the close button, the subtitle and the txListo text are exposed as fields. bind
 * looks up the binding for an inflated fragment_success_dialog view through the default component.
 */
package app.card.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SuccessDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCerrar;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView txListo;

    public SuccessDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCerrarFelici
            , ImageView imageView
            , TextView subtitle
            , TextView txListo
            , View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named btnCerrarFelici is stored in the field btnCerrar.
        this.btnCerrar = btnCerrarFelici;
        this.subtitle = subtitle;
        this.txListo = txListo;
    }

    public static final int ROOT_VIEW_INDEX = 0;

    public static SuccessDialogBaseBinding bind(@androidx.annotation.NonNull View view) {
        return (SuccessDialogBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_success_dialog);
    }
}
