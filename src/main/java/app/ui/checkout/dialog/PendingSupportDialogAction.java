/*
 * A dialog button callback that closes the dialog, clears the shared reference to it, logs the
 * pop-up selection together with the screen shown before, and then opens a communication target
 * built from code 4.
 */
package app.ui.checkout.dialog;

import android.app.Dialog;

import com.dradatro.bacommonutils.help.BACUCommunication;
import com.dradatro.bacommonutils.help.BACUCommunicationModel;

import app.config.flow.FlowModule;
import app.analytics.AnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PendingSupportDialogAction extends Lambda implements Function1 {
    public final Ref.ObjectRef dialogCheckout;

    public final String previousScreen;

    public PendingSupportDialogAction(Ref.ObjectRef dialogCheckout, String previousScreen) {
        super(1);
        this.dialogCheckout = dialogCheckout;
        this.previousScreen = previousScreen;
    }

    @Override
    public Object invoke(Object o) {
        Dialog dialog = (Dialog) o;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // Cleared after dismissing, so the shared reference no longer points at the closed dialog.
        this.dialogCheckout.element = null;
        // previousScreen is passed through as given, while the tag text and action label are
        // fixed.
        AnalyticsKt.selectPopUpTag("apoyo social pendiente por recibir", this.previousScreen, FlowModule.GENERIC_MODULE.getFlowName(), "ir a recibir dinero");
        BACUCommunication.goToOpen(new BACUCommunicationModel(4, null));
        return Unit.INSTANCE;
    }
}
