/*
 * Authenticator that never answers a challenge: it returns null for every response.
 */
package httpclient;

import okhttp3.Authenticator;

import kotlin.jvm.internal.Intrinsics;

public final class NoProxyAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }
}
