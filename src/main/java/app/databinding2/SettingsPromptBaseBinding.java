/*
 * Abstract data-binding base for a settings prompt that keeps its cancel text and settings button
 * as final fields. The ViewDataBinding constructor receives the component, root and local field
 * count before those fields are assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsPromptBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final Button goToSettingsButton;

    public SettingsPromptBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView cancelText,
            Button goToSettingsButton
                    ) {
		super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.goToSettingsButton = goToSettingsButton;
	}
}
