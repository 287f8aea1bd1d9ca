package app.util.counter;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter {

    // Creates an updater for the volatile "number" field; the updater itself is not kept
    static {
        AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");
    }

    public SequenceCounter() {

    }

    /**
     * Starts at 1 and is volatile, which a long field updater requires of its field.
     */
    @SuppressWarnings("unused")
    private volatile long number = 1L;
}
