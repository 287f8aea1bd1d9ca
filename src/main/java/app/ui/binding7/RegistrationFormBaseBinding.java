/*
 * Declares the view handles of the personal data form. These include the name, surname, phone,
 * email and date inputs, the state spinner, the gender radio group, a progress bar, the continue
 * button and the per-field error labels. The constructor takes every view of the layout, hands
 * component, root and observed-field count to ViewDataBinding, and keeps those fields. The static
 * bind attaches an already inflated view through the default component and this layout id, casting
 * the result to this type.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class RegistrationFormBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button btnContunuar;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etFirstLastName;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSecondLastName;
    @NonNull
    public final TextView lblErrorBirthday;
    @NonNull
    public final TextView lblErrorGender;
    @NonNull
    public final TextView lblErrorStateOrigin;
    @NonNull
    public final ProgressV2 progressToolbar;
    @NonNull
    public final RadioButton rbWoman;
    @NonNull
    public final RadioGroup rgGeneder;
    @NonNull
    public final EditText setDate;
    @NonNull
    public final Spinner spStateOrigin;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmailInvalid;
    @NonNull
    public final TextView tvErrorLastName;
    @NonNull
    public final TextView tvErrorName;
    @NonNull
    public final TextView tvErrorPhone;
    @NonNull
    public final TextView tvInvalidPhone;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * View parameters come in alphabetical order of their names, not layout order, so a subclass
     * must place each found view at its exact position. For example, rbWoman is the fourteenth
     * view parameter, between rbMan and rgGeneder. A same-typed view in the wrong position
     * silently binds the wrong field.
     */
    public RegistrationFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnContunuar, CardView cdFecha, EditText etEmail, EditText etFirstLastName, EditText etName,
            EditText etPhone, EditText etSecondLastName, TextView genero, TextView lblErrorBirthday,
            TextView lblErrorGender, TextView lblErrorStateOrigin, ProgressV2 progressToolbar, RadioButton rbMan,
            RadioButton rbWoman, RadioGroup rgGeneder, EditText setDate, Spinner spStateOrigin, TextView telefonoo,
            TextView tvApellidoM, TextView tvApellidoP, TextView tvContrasenaTittle, TextView tvCoreo, TextView tvCp,
            TextView tvEmail, TextView tvEmailInvalid, TextView tvErrorLastName, TextView tvErrorName,
            TextView tvErrorPhone, TextView tvErrorSecondLastName, TextView tvEstadoCiudad, TextView tvInvalidPhone,
            TextView tvNombre, View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContunuar = btnContunuar;
        this.etEmail = etEmail;
        this.etFirstLastName = etFirstLastName;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSecondLastName = etSecondLastName;
        this.lblErrorBirthday = lblErrorBirthday;
        this.lblErrorGender = lblErrorGender;
        this.lblErrorStateOrigin = lblErrorStateOrigin;
        this.progressToolbar = progressToolbar;
        this.rbWoman = rbWoman;
        this.rgGeneder = rgGeneder;
        this.setDate = setDate;
        this.spStateOrigin = spStateOrigin;
        this.tvEmail = tvEmail;
        this.tvEmailInvalid = tvEmailInvalid;
        this.tvErrorLastName = tvErrorLastName;
        this.tvErrorName = tvErrorName;
        this.tvErrorPhone = tvErrorPhone;
        this.tvInvalidPhone = tvInvalidPhone;
    }

    @NonNull
    public static RegistrationFormBaseBinding bind(@NonNull View view) {
        // Delegates to the library's bind with this layout id. The cast throws ClassCastException
        // if the binding built for that layout does not extend this class.
        return (RegistrationFormBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_batd_genera_data);
    }
}
