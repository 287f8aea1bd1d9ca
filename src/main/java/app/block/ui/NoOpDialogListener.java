/*
 * Shared, stateless dialog button handler that does nothing beyond a null check. It serves as the
 * decline action of the phone-notice cancel dialog.
 */
package app.block.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
    }
}
