/*
 * Toolbar back callback that dismisses the activity's security dialog when one exists and does
 * nothing otherwise. It reaches the activity through the owning initializer's activity field.
 */
package app.ui.security.settings;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecurityDialogBackAction extends Lambda implements Function0 {
    public final SecurityPrivacyViewInitializer owner;

    public SecurityDialogBackAction(SecurityPrivacyViewInitializer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        DialogFragment securityDialog = this.owner.activity.getSecurityDialog();
        if (securityDialog != null) {
            securityDialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
