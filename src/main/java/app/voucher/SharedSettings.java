/*
 * Process-wide settings object with one mutable enabled flag. instance reads the lazy value during
 * class initialization, so the lazy is forced at once and both paths yield Holder's single object.
 */
package app.voucher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedSettings {
    public static final SharedSettings Companion = null;
    public static final Lazy instanceLazy = LazyKt.lazy(InstanceInitializer.INSTANCE);
    public static final SharedSettings instance = (SharedSettings) instanceLazy.getValue();
    public boolean enabled;

    public static final class Holder {
        public static final Holder Companion = null;
        public static final SharedSettings instance = new SharedSettings();
    }
}
