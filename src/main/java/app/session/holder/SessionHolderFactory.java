/*
 * A zero-argument Kotlin function used as SessionHolder's lazy initializer, which returns
 * Holder.instance.
 */
package app.session.holder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionHolderFactory extends Lambda<SessionHolder> implements Function0<SessionHolder> {
    public static final SessionHolderFactory INSTANCE;

    public SessionHolderFactory() {
        super(0);
    }

    @Override
    public final SessionHolder invoke() {
        // EMPTY is null, but instance is static, so Java reads it without dereferencing EMPTY and
        // no NullPointerException occurs.
        return SessionHolder.Holder.EMPTY.instance;
    }

    static {
        INSTANCE = new SessionHolderFactory();
    }
}
