/*
 * Abstract binding for a personal data form. It keeps final references to the continue button, the
 * privacy and terms check boxes, three arrow images, two labels, the name, last name, surname,
 * phone, email, email confirmation and birth date inputs, two spinners and the toolbar progress
 * bar. The subclass casts its mapped view array into the long constructor parameter list, and the
 * constructor copies a subset of those views into the fields. The static bind method attaches such
 * a binding to an already inflated form view.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class PersonalDataBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;
    @NonNull
    public final MaterialCheckBox privacyCheckBox;
    @NonNull
    public final MaterialCheckBox termsCheckBox;
    @NonNull
    public final ImageView birthplaceArrow;
    @NonNull
    public final ImageView genderArrow;
    @NonNull
    public final ImageView occupationArrow;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ProgressV2 progressBar;
    @NonNull
    public final Spinner birthplaceSpinner;
    @NonNull
    public final Spinner genderSpinner;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final EditText surnameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText emailConfirmInput;
    /**
     * Holds the EditText that is passed in as birthDatePicker.
     */
    @NonNull
    public final EditText birthDateInput;
    public static final int DEFAULT_FLAG = 0x00000000;

    /**
     * Takes 42 views after localFieldCount, one for each non-root index in the subclass's map.
     * Many share a type, so an argument in the wrong position still compiles but binds the wrong
     * view.
     */
    public PersonalDataBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button continueButton, MaterialCheckBox checkPrivacy,
                                   MaterialCheckBox checkTerms, ConstraintLayout constraintLayout,
                                   ImageView titleLayout, ImageView arrowBirthplace, ImageView arrowGender,
                                   ImageView arrowOccupation, ImageView imgPrivacy, ImageView imgTerms,
                                   TextView labelBirthplace,
                                   TextView labelBirthDate, TextView labelEmail, TextView labelEmailConfirm,
                                   TextView labelGender, TextView labelLastName, TextView labelNames,
                                   TextView labelNumber, TextView labelOccupation, TextView labelPrivacy,
                                   TextView labelReadDocument, TextView subtitleLabel, TextView labelSurname,
                                   TextView labelTerms, TextView titleLabel, TextView labelWeSendEmail,
                                   View lineSeparator1, View lineSeparator2, LinearLayout linearLayout,
                                   LinearLayout linearLayout2, EditText birthDatePicker,
                                   ProgressV2 toolbarProgressBar, Spinner birthplaceSpinner, Spinner genderSpinner,
                                   Spinner occupationSpinner, EditText emailInput,
                                   EditText emailConfirmInput, EditText lastNameInput, EditText nameInput,
                                   EditText phoneInput, EditText surnameInput, View titleLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.privacyCheckBox = checkPrivacy;
        this.termsCheckBox = checkTerms;
        this.birthplaceArrow = arrowBirthplace;
        this.genderArrow = imgPrivacy;
        this.occupationArrow = imgTerms;
        this.titleLabel = labelPrivacy;
        this.subtitleLabel = labelTerms;
        this.nameInput = nameInput;
        // Receives the ProgressV2 view that the subclass takes from index 5.
        this.progressBar = toolbarProgressBar;
        this.birthplaceSpinner = birthplaceSpinner;
        this.genderSpinner = genderSpinner;
        this.lastNameInput = lastNameInput;
        this.surnameInput = surnameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.emailConfirmInput = emailConfirmInput;
        this.birthDateInput = birthDatePicker;
    }

    @NonNull
    public static PersonalDataBaseBinding bind(@NonNull View view) {
        // Looks up the binding class registered for the personal data layout id through the
        // default component and casts the instance it creates.
        return (PersonalDataBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_personal_data);
    }
}
