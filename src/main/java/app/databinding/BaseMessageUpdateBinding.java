/*
 * Abstract binding base for an update dialog that exposes its message text and update button as
 * public fields. UpdateBinding supplies both views from its lookup array. The static bind attaches
 * to an already inflated dialog view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseMessageUpdateBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final TextView tvMessageUpdate;
    @NonNull
    public final MaterialButton btnUpdate;

    public BaseMessageUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton btnUpdate, TextView tvMessageUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.tvMessageUpdate = tvMessageUpdate;
    }

    /**
     * Binds with the default DataBindingComponent; the cast throws ClassCastException if the
     * binding attached to the view is not this type.
     */
    @NonNull
    public static BaseMessageUpdateBinding bind(@NonNull View view) {
        return (BaseMessageUpdateBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.ba_dialog_force_update);
    }

}
