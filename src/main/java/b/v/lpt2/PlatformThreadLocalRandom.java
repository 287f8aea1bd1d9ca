/*
 * Routes Kotlin's platform random calls to the calling thread's ThreadLocalRandom.
 */
package b.v.lpt2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * An implementation of [AbstractPlatformRandom] that uses [ThreadLocalRandom] of the current thread.
 */
public final class PlatformThreadLocalRandom extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "ThreadLocalRandom.current()");
        return current;
    }

    @Override
    public int nextInt(int from, int until) {
        // from is inclusive and until is exclusive. ThreadLocalRandom throws
        // IllegalArgumentException when from is not less than until, as in nextInt(3, 3).
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
