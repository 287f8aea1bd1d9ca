/*
 * Adapts the three-argument result from ResponseCallback to a two-argument commerce-list callback.
 * The success flag is dropped, the list (null on any failure) and the status message are passed
 * on, and the result is then logged.
 */
package app.basa.devices;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradatro.basaair.basaservices.api.models.ABBussines;

import com.dradatro.basaair.basautils.BASATools;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommerceListCallback extends Lambda implements Function3 {
    public final Function2<List<ABBussines>, String, Unit> cb;

    @Override
    public Object invoke(Object success, Object result, Object message) {
        this.invoke(((Boolean) success).booleanValue(), (List) result, (String) message);
        return Unit.INSTANCE;
    }

    /**
     * The caller's callback runs before the log line, so an exception thrown inside it also skips
     * the logging.
     */
    public final void invoke(boolean success, List result, final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.cb.invoke(result, message);
        BASATools.INSTANCE.log("getCommerces", "result", String.valueOf(result));
    }

    public CommerceListCallback(Function2<? super List<ABBussines>, ? super String, Unit> function) {
        super(3);
        this.cb = (Function2) function;
    }
}
