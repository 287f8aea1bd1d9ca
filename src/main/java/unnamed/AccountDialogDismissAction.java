/*
 * One-argument callback that receives the clicked dialog and closes the account activity's current
 * error dialog. actionId picks how to close it. The owner must be a BAActivityAccount, and the
 * dialog is looked up on every invoke so the latest one is used.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradatro.bienestarazteca.ui.activityaccount.BAActivityAccount;

/**
 * Dismisses the account activity's error dialog.
 */
public final class AccountDialogDismissAction extends Lambda implements Function1 {
    public final Object owner;
    public final int actionId;

    public AccountDialogDismissAction(int actionId, Object owner) {
        super(1);
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (actionId) {
            // Plain dismiss; under AndroidX fragment rules this can throw if the activity has
            // already saved its state.
            case 0: {
                Dialog dialog = (Dialog) value;
                Intrinsics.checkNotNullParameter(dialog, "it");
                BAActivityAccount activity = (BAActivityAccount) owner;
                DialogFragment errorDialog = activity.getErrorDialog();
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            // Same lookup, but dismissAllowingStateLoss, which closes the dialog even after state
            // has been saved.
            case 1: {
                Dialog dialog = (Dialog) value;
                Intrinsics.checkNotNullParameter(dialog, "it");
                BAActivityAccount activity = (BAActivityAccount) owner;
                DialogFragment errorDialog = activity.getErrorDialog();
                if (errorDialog != null) {
                    errorDialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
            // Any other actionId throws a NullPointerException on invoke.
            default:
                throw null;
        }
    }
}
