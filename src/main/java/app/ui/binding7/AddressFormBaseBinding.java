/*
 * Declares the address form's view handles, which a subclass passes in through the constructor.
 * The form includes the text inputs, the zip field, the colony spinner, a progress bar, the
 * continue button and the error labels. The static bind attaches an already inflated view through
 * the data binding library's default component and the address layout id, then casts the result to
 * this type.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.customui.TextInputEditTextCustom;
import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class AddressFormBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final TextInputEditTextCustom etCodeZip;
    @NonNull
    public final EditText etMunicipality;
    @NonNull
    public final EditText etNoExt;
    @NonNull
    public final EditText etNoInt;
    @NonNull
    public final EditText etState;
    @NonNull
    public final EditText etStreet;
    @NonNull
    public final TextView lblErrorColony;
    @NonNull
    public final ProgressV2 progressToolbar;
    @NonNull
    public final Spinner spColony;
    @NonNull
    public final TextView tvErrorCodeZip;
    @NonNull
    public final TextView tvErrorNoExt;
    @NonNull
    public final TextView tvErrorStreet;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * stores the views kept as fields. A subclass must supply each view at the position this
     * signature expects. For example, the zip input comes second, right after the continue button.
     * A view of the right type at the wrong position binds the field to the wrong view.
     */
    public AddressFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue,
            TextInputEditTextCustom etCodeZip, EditText etMunicipality, EditText etNoExt, EditText etNoInt,
            EditText etState, EditText etStreet, TextView lblErrorColony, ProgressV2 progressToolbar,
            Spinner spColony, TextView tvAlcaldiaMunicipio, TextView tvCalle, TextView tvColonia,
            TextView tvContrasenaTittle, TextView tvCp, TextView tvErrorCodeZip, TextView tvErrorNoExt,
            TextView tvErrorStreet, TextView tvEstadoCiudad, TextView tvInteriorLote, TextView tvNoExterior,
            View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etCodeZip = etCodeZip;
        this.etMunicipality = etMunicipality;
        this.etNoExt = etNoExt;
        this.etNoInt = etNoInt;
        this.etState = etState;
        this.etStreet = etStreet;
        this.lblErrorColony = lblErrorColony;
        this.progressToolbar = progressToolbar;
        this.spColony = spColony;
        this.tvErrorCodeZip = tvErrorCodeZip;
        this.tvErrorNoExt = tvErrorNoExt;
        this.tvErrorStreet = tvErrorStreet;
    }

    @NonNull
    public static AddressFormBaseBinding bind(@NonNull View view) {
        // Delegates to the library's bind with this layout id. The cast assumes the binding built
        // for that layout extends this class; a binding of any other type makes it throw
        // ClassCastException.
        return (AddressFormBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_batd_address_data);
    }
}
