/*
 * One-argument callback that receives the clicked dialog and closes the login activity's current
 * error dialog. The owner must be a BALLoginActivity. Both actions do exactly the same thing, and
 * errorDialog is read on every invoke, so the dialog closed is whichever is stored at click time.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradatro.baloginmodule.ui.login.BALLoginActivity;

/**
 * Dismisses the login activity's error dialog.
 */
public final class LoginDismissAction extends Lambda implements Function1 {
    public final Object owner;
    public final int actionId;

    public LoginDismissAction(int actionId, Object owner) {
        super(1);
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        switch (actionId) {
            case 0: {
                Dialog dialog = (Dialog) p1;
                Intrinsics.checkNotNullParameter(dialog, "it");
                BALLoginActivity activity = (BALLoginActivity) owner;
                DialogFragment errorDialog = activity.errorDialog;
                if (errorDialog != null) {
                    // dismissAllowingStateLoss closes the dialog even after the activity has saved
                    // its state, where plain dismiss could throw.
                    errorDialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Dialog dialog = (Dialog) p1;
                Intrinsics.checkNotNullParameter(dialog, "it");
                BALLoginActivity activity = (BALLoginActivity) owner;
                DialogFragment errorDialog = activity.errorDialog;
                if (errorDialog != null) {
                    errorDialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
            // Any actionId other than 0 or 1 throws a NullPointerException on invoke.
            default:
                throw null;
        }
    }
}
