/*
 * Abstract data-binding base for the fragment_beneficiary_deleted layout that keeps its button and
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

public abstract class DeleteSuccessBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView lblDeleteSuccess;

    public DeleteSuccessBaseBinding(
        Object bindingComponent,
        View rootView,
        int fieldCount,
        Button button,
        ImageView imageView,
        TextView titleTextView,
        View divider
    ) {
        super(bindingComponent, rootView, fieldCount);
        this.button = button;
        // The title TextView argument is stored as lblDeleteSuccess. The ImageView and divider
        // View are not kept.
        this.lblDeleteSuccess = titleTextView;
    }

    @NonNull
    public static DeleteSuccessBaseBinding bind(@NonNull View view) {
        return (DeleteSuccessBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_beneficiary_deleted);
    }
}
