/*
 * Default value of SocketManager.logCallback. It checks that each message is not null and then
 * discards it, and the generic invoke casts its argument to String first.
 */
package basa.socket;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpLogger extends Lambda implements Function1 {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    public NoOpLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

}
