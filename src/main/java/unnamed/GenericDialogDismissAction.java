/*
 * One-argument callback run with the clicked dialog. Owner is a Kotlin Ref.ObjectRef holding the
 * generic dialog, so the dialog stored in the ref can be set or replaced after this callback is
 * built and invoke still sees the current one. Both actions do the same steps.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.dradatro.bacommonutils.help.BACUCommunication;
import com.dradatro.bacommonutils.help.BACUCommunicationModel;
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric;

/**
 * Dismisses the referenced generic dialog and opens the default communication target.
 */
public final class GenericDialogDismissAction extends Lambda implements Function1 {
    public final int actionId;
    public final Object owner;

    public GenericDialogDismissAction(int actionId, Object owner) {
        super(1);
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        switch (actionId) {
            case 0: {
                Dialog dialog = (Dialog) p1;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // A null element (no dialog stored yet) skips the dismiss, but navigation below
                // still happens.
                DialogFragment genericDialog = ((BACUDialogGeneric) ((Ref.ObjectRef) owner).element);
                if (genericDialog != null) {
                    genericDialog.dismiss();
                }
                // Navigation runs after the dismiss and regardless of whether a dialog was found.
                BACUCommunication.goToOpen(new BACUCommunicationModel(0, null, 2, null));
                return Unit.INSTANCE;
            }
            case 1: {
                Dialog dialog = (Dialog) p1;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                DialogFragment genericDialog = ((BACUDialogGeneric) ((Ref.ObjectRef) owner).element);
                if (genericDialog != null) {
                    genericDialog.dismiss();
                }
                BACUCommunication.goToOpen(new BACUCommunicationModel(0, null, 2, null));
                return Unit.INSTANCE;
            }
            // Any actionId other than 0 or 1 throws a NullPointerException on invoke.
            default:
                throw null;
        }
    }
}
