/*
 * Kotlin zero-argument function whose invoke returns Holder's single SharedSettings; its shared
 * INSTANCE is the initializer handed to LazyKt.lazy in SharedSettings.
 */
package app.voucher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceInitializer extends Lambda implements Function0 {
    public static final InstanceInitializer INSTANCE = new InstanceInitializer();

    public InstanceInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return SharedSettings.Holder.instance;
    }
}
