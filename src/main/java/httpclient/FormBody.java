/*
 * Serializes form fields whose names and values are already encoded into a request body. Both
 * lists are fixed at construction. One routine serves two uses: writeTo streams the pairs into a
 * sink, and contentLength runs the same loop into a scratch buffer only to count the bytes.
 */
package httpclient;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.BufferedSink;

import httpclient.internal.OkHttpUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    static {
        MediaType.Companion companion = MediaType.Companion;
        CONTENT_TYPE = MediaType.Companion.get("application/x-www-form-urlencoded");
    }

    /**
     * Both lists pass through OkHttpUtil.toImmutableList before being stored. Names and values are
     * matched by index, so encodedValues needs at least as many entries as encodedNames, or get(i)
     * throws.
     */
    public FormBody(List<String> encodedNames, List<String> encodedValues) {
        Intrinsics.checkNotNullParameter(encodedNames, "encodedNames");
        Intrinsics.checkNotNullParameter(encodedValues, "encodedValues");
        this.encodedNames = OkHttpUtil.toImmutableList(encodedNames);
        this.encodedValues = OkHttpUtil.toImmutableList(encodedValues);
    }

    /**
     * Writes the encoded form to the sink, or, when countOnly is set, only returns
     * the number of bytes it would take.
     */
    public final long access(BufferedSink sink, boolean countOnly) {
        try {
            Buffer buffer;
            // When counting, a fresh buffer is used so the count starts at zero and nothing
            // reaches any sink; sink may then be null.
            if (countOnly) {
                buffer = new Buffer();
            } else {
                Intrinsics.checkNotNull(sink);
                // Writing goes straight into the sink's own buffer rather than through the sink's
                // write methods.
                buffer = sink.getBuffer();
            }
            // Empty lists write nothing, so contentLength is 0. For names [a, bc] and values [1,
            // 2], the output is 1+1+1 bytes, one separator, then 2+1+1 bytes: 8 in all.
            int size = this.encodedNames.size();
            for (int i = 0; i < size; i++) {
                // A separator byte goes before every pair but the first, and a different byte sits
                // between each name and its value.
                if (i > 0) {
                    buffer.writeByte(38);
                }
                buffer.writeUtf8(this.encodedNames.get(i));
                buffer.writeByte(61);
                buffer.writeUtf8(this.encodedValues.get(i));
            }
            if (countOnly) {
                long size2 = buffer.size();
                // The scratch buffer is emptied once it has been measured, so the counted bytes
                // are thrown away rather than kept.
                buffer.skip(buffer.size());
                return size2;
            }
            // In write mode the return value carries no meaning.
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long contentLength() {
        // The length is computed again by a full encoding pass on every call, not cached.
        return access(null, true);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        access(sink, false);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds a null charset and two empty mutable lists for names and values.
     */
    public static final class Builder {
        public final Charset charset = null;
        public final List<String> names = new ArrayList<>();
        public final List<String> values = new ArrayList<>();
    }
}
