/*
 * Keeps one shared AppSession with a mutable defaultText that starts empty. getInstance reads the
 * Kotlin Lazy INSTANCE, whose initializer returns the object InstanceHolder creates when that
 * class is first loaded, so every caller receives that same object.
 */
package app.session;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Lazily created singleton holding a text value.
 */
public final class AppSession {

    public String defaultText = "";

    public AppSession() {
    }

    // Used by the holder; the marker is always null.
    public AppSession(DefaultConstructorMarker marker) {
    }

    public static final AppSession getInstance() {
        return (AppSession) INSTANCE.getValue();
    }

    public static final AppSession NULL_INSTANCE = null;

    /**
     * kotlin.lazy with no mode argument synchronizes the first evaluation, so concurrent first
     * calls to getInstance still end up with one instance.
     */
    public static final Lazy INSTANCE = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return AppSession.InstanceHolder.SESSION;
        }
    });

    public static final class InstanceHolder {
        public static final InstanceHolder EMPTY = null;
        public static final AppSession SESSION = new AppSession(null);
    }
}
