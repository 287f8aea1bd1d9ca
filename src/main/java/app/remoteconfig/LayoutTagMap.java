package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lpt2.d.a.v.j_2;

/**
 * Arity-1 lambda, shared through INSTANCE, that is applied to a j_2.CoM4 builder.
 */
public final class LayoutTagMap extends Lambda implements Function1 {
    public static final LayoutTagMap INSTANCE = new LayoutTagMap();

    @Override
    public Object invoke(Object obj) {
        j_2.CoM4 builder = (j_2.CoM4) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        // Sets a minimum of 10 seconds between fetches.
        builder.setMinimumFetchIntervalInSeconds(10L);
        return Unit.INSTANCE;
    }

    public LayoutTagMap() {
        super(1);
    }
}
