/*
 * Dialog button handler that closes the dialog, then runs the stored no-argument callback; the
 * button index is ignored.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAndInvokeListener implements DialogInterface.OnClickListener {
    final public Function0 onConfirm;

    final public void onClick(DialogInterface dialog, int which) {
        // A null dialog throws here, so onConfirm never runs for it.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        this.onConfirm.invoke();
    }

    public DismissAndInvokeListener(Function0 onConfirm) {
        super();
        this.onConfirm = onConfirm;
    }
}
