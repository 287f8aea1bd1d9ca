/*
 * Abstract data-binding base for the fragment_address_edit layout. Its constructor passes the
 * component, root and field count to ViewDataBinding, then keeps the save button, seven edit texts
 * and the spinner as public final fields. Subclasses look up those views and hand them in. bind()
 * fetches the binding for a view of that layout that is already inflated.
 */
package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class AccountFormBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etCalle;

    @NonNull
    public final EditText etNoExterior;

    @NonNull
    public final EditText etInteriorLote;

    @NonNull
    public final EditText etCp;

    @NonNull
    public final EditText etEstadoCiudad;

    @NonNull
    public final EditText etAlcaldia;

    @NonNull
    public final EditText etPais;

    @NonNull
    public final Spinner spColony;

    public AccountFormBinding(
        Object bindingComponent,
        View rootView,
        int fieldCount,
        Button submitButton,
        EditText firstEditText,
        EditText secondEditText,
        EditText thirdEditText,
        EditText fourthEditText,
        EditText fifthEditText,
        EditText sixthEditText,
        EditText seventhEditText,
        ImageView imageView,
        Spinner spinner,
        TextView titleTextView,
        TextView subtitleTextView,
        TextView inputLabelTextView,
        TextView inputErrorTextView,
        TextView inputDetailTextView,
        TextView textFieldLabelTextView,
        TextView textFieldSupportTextView,
        TextView characterLimitTextView
    ) {
        // The edit texts are stored in argument order, so etCalle takes the first and etPais the
        // seventh. All seven share one type, so a caller that swaps two of them still compiles.
        // The ImageView and the seven TextView arguments are not kept.
        super(bindingComponent, rootView, fieldCount);
        this.btnSave = submitButton;
        this.etCalle = firstEditText;
        this.etNoExterior = secondEditText;
        this.etInteriorLote = thirdEditText;
        this.etCp = fourthEditText;
        this.etEstadoCiudad = fifthEditText;
        this.etAlcaldia = sixthEditText;
        this.etPais = seventhEditText;
        this.spColony = spinner;
    }

    @NonNull
    public static AccountFormBinding bind(@NonNull View view) {
        // Uses the default binding component for the lookup and casts the result to this base
        // type.
        return (AccountFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_address_edit);
    }
}
