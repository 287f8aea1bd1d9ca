/*
 * Abstract data-binding base for the fragment_beneficiary_added layout that keeps its button and a
 * title text view as fields. bind() fetches the binding for a view of that layout that is already
 * inflated.
 */
package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class AddSuccessBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView lblAddSuccess;

    public AddSuccessBaseBinding(
        Object bindingComponent,
        View rootView,
        int fieldCount,
        Button button,
        ImageView imageView,
        TextView titleTextView,
        View divider
    ) {
        // The title TextView argument is stored as lblAddSuccess. The ImageView and divider View
        // are not kept.
        super(bindingComponent, rootView, fieldCount);
        this.button = button;
        this.lblAddSuccess = titleTextView;
    }

    @NonNull
    public static AddSuccessBaseBinding bind(@NonNull View view) {
        return (AddSuccessBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_beneficiary_added);
    }
}
