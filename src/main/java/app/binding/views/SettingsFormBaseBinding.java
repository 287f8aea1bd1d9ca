/*
 * Abstract data-binding base for the fragment_beneficiary_personal_data layout. Of the twenty-four
 * views its constructor receives, it keeps a button, an image, a spinner and five edit texts as
 * public final fields. bind() fetches the binding for a view of that layout that is already
 * inflated.
 */
package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class SettingsFormBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final EditText fourthEditText;

    @NonNull
    public final EditText fifthEditText;

    public SettingsFormBaseBinding(
        Object bindingComponent,
        View rootView,
        int fieldCount,
        ConstraintLayout middleLayout,
        Button button,
        CardView cardView,
        ConstraintLayout expandedLayout,
        ImageView imageView,
        ImageView imageView2,
        TextView titleTextView,
        TextView subtitleTextView,
        TextView descriptionTextView,
        TextView errorTextView,
        LinearLayout linearLayout,
        TextView labelTextView,
        TextView headerTextView,
        EditText firstEditText,
        Spinner spinner,
        ConstraintLayout innerHorizontalLayout,
        TextView captionTextView,
        TextView footerTextView,
        TextView subtitleTextView2,
        EditText secondEditText,
        EditText thirdEditText,
        EditText fourthEditText,
        EditText fifthEditText,
        ConstraintLayout actionLayout
    ) {
        super(bindingComponent, rootView, fieldCount);
        this.button = button;
        // The field comes from the first ImageView argument; imageView2 is not kept.
        this.imageView = imageView;
        // firstEditText and spinner sit mid-list in the arguments, between headerTextView and
        // innerHorizontalLayout, while the other four edit texts come near the end. A subclass
        // must keep that order, because the edit texts share one type and a swap would still
        // compile.
        this.firstEditText = firstEditText;
        this.spinner = spinner;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
    }

    @NonNull
    public static SettingsFormBaseBinding bind(@NonNull View view) {
        // Uses the default binding component for the lookup and casts the result to this base
        // type.
        return (SettingsFormBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_beneficiary_personal_data);
    }
}
