/*
 * Abstract data-binding base for the fragment_beneficiary_address layout. Of the twenty-seven
 * views its constructor receives, it keeps seven edit texts, the submit button, an image and the
 * spinner as public final fields. Subclasses look up the views and pass them in. bind() fetches
 * the binding for a view of that layout that is already inflated.
 */
package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class PasswordFormBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * These field names give only a position. PasswordFormBinding fills firstEditText with the
     * view whose id is Country and seventhEditText with the one whose id is Street.
     */
    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final EditText fourthEditText;

    @NonNull
    public final EditText fifthEditText;

    @NonNull
    public final EditText sixthEditText;

    @NonNull
    public final EditText seventhEditText;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Spinner spinner;

    public PasswordFormBaseBinding(
        Object bindingComponent,
        View rootView,
        int fieldCount,
        EditText firstEditText,
        EditText secondEditText,
        EditText thirdEditText,
        EditText fourthEditText,
        EditText fifthEditText,
        EditText sixthEditText,
        EditText seventhEditText,
        ConstraintLayout containerLayout,
        Button submitButton,
        MaterialCheckBox checkBox,
        ImageView imageView,
        ImageView arrowImageView,
        ConstraintLayout infoLayout,
        Spinner spinner,
        TextView nameInputTextView,
        TextView comboBoxLabelTextView,
        TextView emailInputTextView,
        TextView inputErrorTextView,
        TextView userInputTextView,
        TextView textFieldLabelTextView,
        TextView phoneNumberInputTextView,
        TextView characterLimitTextView,
        TextView submitButtonTextView,
        TextView messageTextView,
        TextView comboBoxLabelTextView2,
        ConstraintLayout actionLayout,
        ConstraintLayout addressLayout
    ) {
        // Only ten arguments are stored, each under its own parameter name. The check box, the
        // second image, the layouts and all the text views are not kept as fields.
        super(bindingComponent, rootView, fieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.spinner = spinner;
    }

    @NonNull
    public static PasswordFormBaseBinding bind(@NonNull View view) {
        // Uses the default binding component for the lookup and casts the result to this base
        // type.
        return (PasswordFormBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_beneficiary_address);
    }
}
