package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the account form. Subclasses pass every view by position, so two swapped
 * EditText arguments still compile and bind the wrong widget.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button submitButton;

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
    public final Spinner spinner;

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
        // fieldCount is the number of observed fields the subclass tracks, and goes straight to
        // ViewDataBinding.
        super(bindingComponent, rootView, fieldCount);
        // Only the button, the seven edit texts and the spinner are kept as fields. The image view
        // and text view arguments are not stored.
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.spinner = spinner;
    }
}
