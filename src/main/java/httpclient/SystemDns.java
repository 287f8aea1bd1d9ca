/*
 * Resolves host names through the platform resolver, InetAddress.getAllByName, and returns every
 * address it reports as a list. A NullPointerException from the lookup is turned into an
 * UnknownHostException that keeps the original as its cause.
 */
package httpclient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class SystemDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                // The result keeps the resolver's order, which callers then get as the list order.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
                return ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(AppHelpers.concat("Broken system behaviour for dns lookup of ", hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
