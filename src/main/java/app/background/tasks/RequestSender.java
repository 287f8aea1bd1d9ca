package app.background.tasks;

import android.content.Context;
import android.os.Build;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import okhttp3.MediaType;
import com.google.gson.FieldNamingPolicy;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.google.gson.internal.Excluder;
import com.google.gson.LongSerializationPolicy;
import app.util.AppHelpers;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class RequestSender implements ZoomEncryptStrings {

    public static long xorKey = -1451843973580149388L;
    public static int values;
    public static char[] module;
    public static final MediaType mediaType;
    public static int state;

    static {
        RequestSender.state = 1;
        module = new char[]{};
        mediaType = MediaType.parse(decrypt(31, 188, '\u5173').intern());
        int step = values + 51;
        RequestSender.state = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Serializes the payload as JSON and wraps it in a signed POST request
    public static Request buildPostRequest(Context context, String url, Object payload) throws RequestBuildException {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy naming = FieldNamingPolicy.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList hierarchyCopy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(hierarchyCopy);
        allFactories.addAll(hierarchyCopy);
        Gson gateway = new Gson();
        String json;
        if (payload == null) {
            int step = RequestSender.values + 91;
            RequestSender.state = step % 128;
            int parity = step % 2;
            json = gateway.toJson(JsonNull.INSTANCE);
        } else {
            json = gateway.toJson(payload, payload.getClass());
        }
        MediaType type = RequestSender.mediaType;
        Charset charset = StandardCharsets.UTF_8;
        if ((type != null ? 80 : 48) != 48) {
            Objects.requireNonNull(type);
            try {
                Charset typeCharset = type.charset();
                if (typeCharset != null) {
                    charset = typeCharset;
                } else {
                    charset = null;
                }
            } catch (IllegalArgumentException e) {
                charset = null;
            }
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                type = MediaType.parse(new StringBuilder().append(type).append("; charset=utf-8").toString());
            }
        }
        byte[] bytes = json.getBytes(charset);
        int length = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0, length);
        RequestBody body = RequestBody.create(type, bytes, 0, length);
        Request.Builder builder = newRequestBuilder(context, url, Boolean.TRUE);
        builder.method("POST", body);
        Request request = builder.build();
        int step = RequestSender.values + 87;
        RequestSender.state = step % 128;
        if ((step % 2 == 0 ? 3 : 33) != 3) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public static Request.Builder newRequestBuilder(Context context, String url, Boolean signed) throws RequestBuildException {
        Request.Builder builder = new Request.Builder();
        Objects.requireNonNull(url, "url == null");
        if (url.regionMatches(true, 0, "", 0, 3)) {
            url = new StringBuilder("http:").append(url.substring(3)).toString();
        } else if (url.regionMatches(true, 0, "", 0, 4)) {
            url = new StringBuilder("https:").append(url.substring(4)).toString();
        }
        HttpUrl parsedUrl = HttpUrl.parse(url);
        if (parsedUrl == null) {
            throw new IllegalArgumentException("unexpected url: ".concat(url));
        }
        builder.url(parsedUrl);
        builder.header(decrypt(11, 0, '\u8ac5').intern(), ClientInfo.version);
        String infoHeaderName = decrypt(10, 11, '\uf22e').intern();
        String version = ClientInfo.version;
        String separator = TrustedSession.decryptString('\0', 59, 1).intern();
        Locale locale = Locale.getDefault();
        StringBuilder info = new StringBuilder();
        info.append(TrustedSession.decryptString('\0', 35, 24).intern());
        AppHelpers.appendFour(info, TrustedSession.packageName, separator, version, separator);
        StringBuilder infoTail = info.append(TrustedSession.deviceId).append(separator).append(Build.MODEL).append(separator);
        String infoValue = infoTail.append("8.10.0").append(separator).append(locale.toString()).append(separator)
                .append(locale.getLanguage()).append(separator).append(com.jalvolia.zoom.sdk.p_2.q).toString();
        int step = TrustedSession.cycleCount + 63;
        TrustedSession.cycleStep = step % 128;
        int parity = step % 2;
        builder.header(infoHeaderName, infoValue);
        builder.header(decrypt(15, 21, '\0').intern(), decrypt(32, 36, '\u3366').intern());
        String storedValue = context.getSharedPreferences(decrypt(17, 68, '\0').intern(), 0)
                .getString(decrypt(30, 85, '\uf96c').intern(), "");
        if ((!storedValue.equals("") ? 2 : 16) == 2) {
            int next = RequestSender.state + 3;
            values = next % 128;
            int nameLength;
            int nameOffset;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                nameLength = 106;
                nameOffset = 33;
            } else {
                nameLength = 12;
                nameOffset = 115;
            }
            builder.header(decrypt(nameLength, nameOffset, '\0').intern(), storedValue);
            int after = values + 35;
            RequestSender.state = after % 128;
            int afterParity = after % 2;
        }
        if (signed) {
            if (TrustedSession.serverToken == null) {
                throw new RequestBuildException(decrypt(22, 127, '\0').intern());
            }
            try {
                String signature = Digests.sha256Hex(new StringBuilder().append(decrypt(32, 36, '\u3366').intern()).append(TrustedSession.serverToken).toString())
                        .toLowerCase();
                builder.header(decrypt(13, 149, '\uadfd').intern(), signature);
            } catch (Exception e) {
                throw new RequestBuildException(decrypt(26, 162, '\0').intern());
            }
        }
        return builder;
    }

    public static String decrypt(int length, int offset, char key) {
        char[] chars = new char[length];
        int step = state + 65;
        values = step % 128;
        int parity = step % 2;
        int index = 0;
        while ((index < length ? 52 : 16) == 52) {
            int next = state + 101;
            values = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                chars[index] = (char) (int) (module[offset >>> index] ^ index % RequestSender.xorKey ^ key);
                index += 91;
                continue;
            }
            chars[index] = (char) (int) (module[offset + index] ^ index * RequestSender.xorKey ^ key);
            index++;
        }
        return new String(chars);
    }

    public static final class RequestBuildException extends Exception {
        public RequestBuildException(String message) {
            super(message);
        }
    }
}
