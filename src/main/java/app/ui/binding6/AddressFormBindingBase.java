/*
 * Holds the address form's views that screen code works with as public fields: the continue
 * button, back icon, progress bar, neighborhood spinner and six text inputs. The constructor
 * receives all 24 child views but keeps only these ten, dropping the labels, arrow icon, country
 * input and header view. The static bind attaches to an already inflated fragment_ur_address view
 * using the default binding component.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class AddressFormBindingBase extends ViewDataBinding {

    public static final int sDefault = 0;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ProgressV2 progressBar;
    @NonNull
    public final Spinner neighborhoodSpinner;
    @NonNull
    public final EditText extNumberInput;
    @NonNull
    public final EditText insideBuildingInput;
    @NonNull
    public final EditText municipalityInput;
    @NonNull
    public final EditText postalCodeInput;
    @NonNull
    public final EditText stateCityInput;
    @NonNull
    public final EditText streetInput;
    /**
     * Subclasses must pass views in exactly this parameter order, since each field reads a fixed
     * position; localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public AddressFormBindingBase(Object bindingComponent, View root, int localFieldCount,
        Button btnProceed, ImageView ivBack, ImageView ivArrow, TextView lblExtNum,
        TextView lblInsideBuilding, TextView lblInsideBuildingDepartment, TextView lblMunicipality,
        TextView lblNeighborhood, TextView lblPersonalTitle, TextView lblPostalCode,
        TextView lblStateCity, TextView lblStreet, TextView lblSubtitle, ProgressV2 progressToolbar,
        Spinner spnrToolbar, EditText txtCountry, EditText txtExtNum, EditText txtInsideBuilding,
        EditText txtMunicipality, EditText txtPostalCode, EditText txtStateCity, EditText txtStreet,
        View viewHeader) {
        super(bindingComponent, root, localFieldCount);

        this.continueButton = btnProceed;
        this.backIcon = ivBack;
        this.progressBar = progressToolbar;
        this.neighborhoodSpinner = spnrToolbar;
        this.extNumberInput = txtExtNum;
        this.insideBuildingInput = txtInsideBuilding;
        this.municipalityInput = txtMunicipality;
        this.postalCodeInput = txtPostalCode;
        this.stateCityInput = txtStateCity;
        this.streetInput = txtStreet;
    }

    @NonNull
    public static AddressFormBindingBase bind(@NonNull View view) {
        // The library chooses the binding class from the layout id; if that class does not derive
        // from this one, the cast throws.
        return (AddressFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_address);
    }
}
