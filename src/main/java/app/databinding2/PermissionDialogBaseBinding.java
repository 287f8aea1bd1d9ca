/*
 * Abstract data-binding base for a permission dialog that exposes its cancel text, settings button
 * and message text as final fields. A subclass maps the inflated views and passes them up, and the
 * ViewDataBinding constructor runs first with the component, root and local field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PermissionDialogBaseBinding extends ViewDataBinding {
    public static final int version = 0;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final MaterialButton goToSettingsButton;
    @NonNull
    public final TextView messageText;

    public PermissionDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView cancelText,
            MaterialButton goToSettingsButton,
            TextView messageText
                    ) {
		super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.goToSettingsButton = goToSettingsButton;
        this.messageText = messageText;
	}
}
