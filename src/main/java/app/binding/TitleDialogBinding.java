/*
 * Abstract data-binding base for a dialog with an action button and a title text view, both kept
 * in final fields, plus a bindable titleName string. Subclasses implement setTxtTitleName to store
 * the title and schedule a rebind, and getTxtTitleName reads the field back. bind attaches a
 * binding to an existing view of the layout it names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;

    @Bindable
    public String titleName;

    public static final int DEFAULT_ID = 0;

    public TitleDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button actionButton,
            TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    /**
     * Implementations must store the value and request a rebind so the title view updates.
     */
    public abstract void setTxtTitleName(@Nullable String titleName);

    @Nullable
    public String getTxtTitleName() {
        return titleName;
    }

    @NonNull
    public static TitleDialogBinding bind(@NonNull View view) {
        // Returns the cast result of the library's bind; a binding of a different class throws
        // ClassCastException.
        return (TitleDialogBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bam_dialog_eto_cuenta_success);
    }
}
