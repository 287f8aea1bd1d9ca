/*
 * Handles the end of the Remote Config fetch and activation. On success it shows or hides the
 * update button according to the ENABLE_BTN_UPDTOKEN flag. On failure nothing changes, so the
 * button keeps whatever visibility the layout gave it.
 */
package app.ui.security.settings;

import android.view.View;
import android.view.ViewGroup;

import com.dradatro.bienestarazteca.ui.activityaccount.BAActivityAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.databinding.ToolbarLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTokenButtonListener<TResult> implements OnCompleteListener<Boolean> {
    public final SecurityPrivacyViewInitializer owner;
    public final ToolbarLayoutBinding binding;

    public UpdateTokenButtonListener(ToolbarLayoutBinding binding, SecurityPrivacyViewInitializer owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        ViewGroup btnUpdate;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // getBoolean returns false when the key has no value, which hides the button.
            boolean enableUpdate = this.owner.activity.remoteConfig.getBoolean("ENABLE_BTN_UPDTOKEN");
            String.valueOf(enableUpdate);
            if (enableUpdate) {
                btnUpdate = this.binding.btnUpdate;
                Intrinsics.checkNotNullExpressionValue(btnUpdate, "btnUpdate");
                btnUpdate.setVisibility(View.VISIBLE);
            } else {
                btnUpdate = this.binding.btnUpdate;
                Intrinsics.checkNotNullExpressionValue(btnUpdate, "btnUpdate");
                // GONE also takes the button out of the layout, so no empty space is left where it
                // was.
                btnUpdate.setVisibility(View.GONE);
            }
        }

    }
}
