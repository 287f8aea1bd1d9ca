/*
 * Builds the value of an HTTP Basic authorization header from a username, a password and a
 * charset.
 */
package httpclient;

import java.nio.charset.Charset;

import okio.ByteString;

import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public static final String basic(String username, String password, Charset charset) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(charset, "charset");
        String sb = username + ":" + password;
        ByteString.Companion companion = ByteString.Companion;
        Intrinsics.checkNotNullParameter(sb, "$this$encode");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // The joined text is encoded with the caller's charset, so a non-ASCII name can give
        // different bytes under UTF-8 and ISO-8859-1.
        byte[] bytes = sb.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // For example "a" and "b" give "a:b", which Base64-encodes to "YTpi", and both parts go to
        // concat.
        return AppHelpers.concat("Basic ", new ByteString(bytes).base64());
    }
}
