/*
 * Immutable value naming one concrete way to reach a server: the target address, the proxy used
 * and the socket address dialed. Equality and hashing use all three fields.
 */
package httpclient;

import java.net.InetSocketAddress;
import java.net.Proxy;

import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (Intrinsics.areEqual(route.address, this.address) && Intrinsics.areEqual(route.proxy, this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31, so this is the usual seed-17, multiply-by-31 hash over address, proxy
        // and socket address; int overflow just wraps.
        int hashCode = ((this.address.hashCode() + 527) * 31) + this.proxy.hashCode();
        return (hashCode * 31) + this.socketAddress.hashCode();
    }

    public final boolean requiresTunnel() {
        // A tunnel is needed only when the address carries an SSL socket factory and the proxy is
        // of type HTTP; DIRECT or SOCKS proxies never need one.
        return (this.address.sslSocketFactory != null) && this.proxy.type() == Proxy.Type.HTTP;
    }

    @Override
    public String toString() {
        // Only the socket address is printed, so two routes with different proxies can print the
        // same.
        return AppHelpers.newBuilderWith("Route{").append(this.socketAddress).append('}').toString();
    }
}
