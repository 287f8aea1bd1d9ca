/*
 * Closes the dialog fragment held in a shared reference, then clears that reference. The Dialog
 * passed in is only null-checked and is not itself dismissed.
 */
package app.ui.checkout.dialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final Ref.ObjectRef dialogCheckout;

    public DialogDismissAction(Ref.ObjectRef dialogCheckout) {
        super(1);
        this.dialogCheckout = dialogCheckout;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Dialog)o, "it");
        DialogFragment dialog = (BACUDialogGeneric)this.dialogCheckout.element;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Cleared whether or not a dialog was present, so the reference is always null once this
        // runs.
        this.dialogCheckout.element = null;
        return Unit.INSTANCE;
    }
}
