/*
 * One-argument Kotlin function object that takes a Dialog, dismisses it, runs onAccept and returns
 * Unit.
 */
package app.dialogs;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAndInvokeLambda extends Lambda implements Function1 {
    final public Function0 onAccept;

    @Override
    public Object invoke(Object o) {
        Dialog it = (Dialog) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        this.onAccept.invoke();
        return Unit.INSTANCE;
    }

    public DismissDialogAndInvokeLambda(Function0 onAccept) {
        // Passes arity 1 to Lambda, matching Function1; invoke casts its argument to Dialog and
        // throws for a non-Dialog or a null argument.
        super(1);
        this.onAccept = onAccept;
    }
}
