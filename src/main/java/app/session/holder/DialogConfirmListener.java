/*
 * Adapts a Kotlin boolean callback to an Android dialog click listener and reports every click as
 * a confirmation.
 */
package app.session.holder;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final Function1<? super Boolean, Unit> callback;

    public DialogConfirmListener(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The button index i is not read, so any button that uses this listener sends true.
        this.callback.invoke(Boolean.TRUE);
    }
}
