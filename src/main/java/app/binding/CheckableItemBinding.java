/*
 * Abstract data-binding base for a checkbox row. It keeps a checkbox, two text views and the
 * container layout in public final fields that a subclass fills through the constructor. inflate
 * builds a new detached instance of the layout it names, and bind attaches a binding to a view
 * already inflated from it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextView fechaDescripcion;
    @NonNull
    public final TextView fechaTitulo;
    @NonNull
    public final LinearLayout container;

    public static final int DEFAULT_ID = 0;

    public CheckableItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialCheckBox checkBox,
            TextView subtitleText,
            TextView titleText,
            LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        // subtitleText goes into fechaDescripcion and titleText into fechaTitulo, so subclasses
        // must pass the description view before the title view.
        this.fechaDescripcion = subtitleText;
        this.fechaTitulo = titleText;
        this.container = container;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a hierarchy itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dradatro.bienestarazteca.R.layout.item_select_all, null, false);
    }

    @NonNull
    public static CheckableItemBinding bind(@NonNull View view) {
        // Casts the library's bind result; a binding of another class throws ClassCastException.
        return (CheckableItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.item_select_all);
    }
}
