/*
 * One-argument callback run with a Dialog. It dismisses the options fragment's current dialog if
 * one is set and, when built with action 0, shows a long toast; it returns Unit.
 */
package app.card.view;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.dradatro.bacommonutils.application.BACUAppInit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogAction extends Lambda implements Function1 {
    public final int action;
    public final OptionsDCHomeFragment fragment;

    public ErrorDialogAction(OptionsDCHomeFragment fragment, int action) {
        super(1);
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        Dialog it = (Dialog) value;
        // A null dialog argument throws before anything is dismissed.
        Intrinsics.checkNotNullParameter(it, "it");
        DialogFragment dialogFragment = this.fragment.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        // Any nonzero action only dismisses. The toast uses BACUAppInit's application context
        // rather than the fragment's.
        if (this.action == 0) {
            Toast.makeText(BACUAppInit.Companion.getAppContext(), "Consum Service", Toast.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }
}
