/*
 * Provides one shared SessionHolder whose text field callers read and write. getInstance resolves
 * a lazy value whose initializer, SessionHolderFactory, returns the instance built in Holder's
 * static block.
 */
package app.session.holder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionHolder {
    public static final SessionHolder DEFAULT = null;

    public String text = "";

    /**
     * Kotlin's lazy defaults to synchronized mode, so the factory runs at most once, even across
     * threads.
     */
    public static final Lazy<SessionHolder> instanceLazy = LazyKt.lazy(SessionHolderFactory.INSTANCE);

    public SessionHolder() {
    }

    public static final SessionHolder getInstance() {
        return instanceLazy.getValue();
    }

    // Used by Holder to create the shared instance.
    public SessionHolder(DefaultConstructorMarker marker) {
    }

    public static final class Holder {
        public static final Holder EMPTY;
        public static final SessionHolder instance;

        static {
            EMPTY = null;
            instance = new SessionHolder(null);
        }
    }
}
