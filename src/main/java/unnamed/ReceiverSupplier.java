/*
 * Zero-argument Kotlin function that returns the stored owner cast to ReceiverParameterDescriptor;
 * both action ids give the same result, and a non-descriptor owner fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

/**
 * Supplies the captured receiver parameter descriptor.
 */
public final class ReceiverSupplier extends Lambda implements Function0 {
    public final Object owner;
    public final int actionId;

    public ReceiverSupplier(int actionId, Object owner) {
        super(0);
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (actionId) {
            case 0: {
                return (ReceiverParameterDescriptor) owner;
            }
            case 1: {
                return (ReceiverParameterDescriptor) owner;
            }
            default:
                // Any actionId other than 0 or 1 throws a NullPointerException on invoke.
                throw null;
        }
    }
}
