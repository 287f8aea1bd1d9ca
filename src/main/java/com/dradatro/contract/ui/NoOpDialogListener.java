/*
 * A shared dialog button listener that only rejects a null dialog. Otherwise it does nothing, so
 * the dialog's own dismissal is the only effect of the press.
 */
package com.dradatro.contract.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
    }

}
