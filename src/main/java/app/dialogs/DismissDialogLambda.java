/*
 * Stateless function object that dismisses the Dialog passed to it; callers can share INSTANCE.
 */
package app.dialogs;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda implements Function1 {
    final public static DismissDialogLambda INSTANCE = new DismissDialogLambda();

    @Override
    public Object invoke(Object o) {
        // The cast fails for a non-Dialog argument, and a null argument fails the check below.
        Dialog it = (Dialog) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogLambda() {
        super(1);
    }
}
