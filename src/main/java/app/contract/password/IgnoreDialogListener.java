/*
 * A shared dialog button listener whose only effect is to reject a null dialog. The alert closes
 * itself, so pressing the button just dismisses it.
 */
package app.contract.password;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreDialogListener implements DialogInterface.OnClickListener {
    public static final IgnoreDialogListener INSTANCE = new IgnoreDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
    }

}
