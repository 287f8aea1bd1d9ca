/*
 * Shared, stateless dialog button handler that leaves the flow by passing a new
 * BACUCommunicationModel to BACUCommunication.goToOpen. ShowCancelDialogListener uses it as the
 * confirm action of its cancel dialog.
 */
package app.block.ui;

import android.content.DialogInterface;

import com.dradatro.bacommonutils.help.BACUCommunication;
import com.dradatro.bacommonutils.help.BACUCommunicationModel;

import kotlin.jvm.internal.Intrinsics;

public final class GoToOpenDialogListener implements DialogInterface.OnClickListener {
    public static final GoToOpenDialogListener INSTANCE = new GoToOpenDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        BACUCommunication.goToOpen(new BACUCommunicationModel(1, null));
    }
}
