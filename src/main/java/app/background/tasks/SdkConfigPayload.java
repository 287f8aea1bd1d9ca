/*
 * A data object of strings, string lists and a settings object, copied to and from JSON bytes with
 * a default Gson instance. The character-set name for both directions comes from decryptString.
 * decryptString builds characters by a fixed shift, an optional left rotation and an optional
 * reversal, and it also advances the two static counters that the other methods update.
 */
package app.background.tasks;

import com.google.gson.internal.Excluder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Primitives;
import app.background.tasks.json.ZoomAppSecurityWarmerSettings;
import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SdkConfigPayload implements ZoomEncryptStrings {
    public String name;
    public ZoomAppSecurityWarmerSettings settings;
    public ArrayList<String> entries;
    public String label;
    public String token;
    public String endpoint;
    public String region;
    public String version;
    public String resumeToken;
    public String clientId;
    public ArrayList<String> attributes;
    public String platform;
    public String summary;
    public String locale;
    public String outcome;
    public String overrideKey;
    /**
     * Gson's default exclusion leaves out static fields, so these counters never appear in the
     * JSON.
     */
    public static int sequenceSeed = 1;
    public static int sequenceCursor;

    public static String decryptString(int len, String input, boolean reverse, int shift, int key) {
        // With sequenceSeed at its initial 1, s is 98, which is even, so the else branch does the
        // decoding and sequenceCursor becomes 98.
        int s = sequenceSeed + 97;
        sequenceCursor = s % 128;
        boolean entry = (s % 2) != 0;
        if (entry) {
            try {
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            char[] chars = input.toCharArray();
            char[] out = new char[len];
            int i = 0;

            // Each char is shifted by key minus 194. For example, a char of value 100 with key 262
            // becomes 100 + 262 - 194 = 168. The counter updates in the loop do not change out.
            while (i < len) {
                s = sequenceCursor + 17;
                sequenceSeed = s % 128;
                entry = (s % 2) != 0;
                int val = chars[i];
                out[i] = (char) (val + key);
                out[i] = (char) (out[i] - 194);
                i++;
            }

            // Rotates left by shift: with len 5 and shift 2, [a b c d e] becomes [c d e a b]. The
            // temp copy is needed because out is both source and target, and a shift above len
            // makes arraycopy throw.
            if (shift > 0) {
                s = sequenceCursor + 113;
                sequenceSeed = s % 128;
                entry = (s % 2) != 0;
                char[] temp = new char[len];
                System.arraycopy(out, 0, temp, 0, len);
                System.arraycopy(temp, 0, out, len - shift, shift);
                System.arraycopy(temp, shift, out, 0, len - shift);
            }

            // '\f' is 12, so this test holds only when reverse is true.
            if ((reverse ? 94 : '\f') != '\f') {
                char[] reversed = new char[len];

                for (i = 0; i < len; i++) {
                    reversed[i] = out[len - i - 1];
                }

                out = reversed;
            }

            return new String(out);
        }
    }

    /**
     * label is set to null explicitly, and the fields not taken here stay null.
     */
    public SdkConfigPayload(String name, ZoomAppSecurityWarmerSettings settings,
                            ArrayList<String> entries, String token,
                            String endpoint, String region, String version) {
        this.name = name;
        this.settings = settings;
        this.entries = entries;
        this.label = null;
        this.token = token;
        this.endpoint = endpoint;
        this.region = region;
        this.version = version;
    }

    public SdkConfigPayload() {}

    /**
     * The whole array is decoded with the decoded charset and then parsed by field name. Keys that
     * match no field are ignored, and fields missing from the JSON stay null.
     */
    public static SdkConfigPayload fromBytes(byte[] data) throws Exception {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy naming = FieldNamingPolicy.IDENTITY;
        HashMap creators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int total = 3 + factories.size() + hierarchyFactories.size();
        ArrayList allFactories = new ArrayList<>(total);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversed = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversed);
        allFactories.addAll(reversed);

        Gson gson = new Gson();
        int length = data.length;
        String charset = decryptString(5, "", true, 4, 262).intern();
        String json = new String(data, 0, length, charset);
        Object result = gson.fromJson(json, SdkConfigPayload.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this cast only checks the
        // type.
        SdkConfigPayload payload = (SdkConfigPayload) Primitives.wrap(SdkConfigPayload.class).cast(result);

        int s = sequenceSeed + 55;
        sequenceCursor = s % 128;
        boolean flag = (s % 2) != 0;
        return payload;
    }

    /**
     * Serializes with a default Gson, which leaves null fields out, then encodes the text with the
     * same charset that fromBytes decodes with, so fromBytes can read this output back.
     */
    public final byte[] toBytes() throws Exception {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy naming = FieldNamingPolicy.IDENTITY;
        HashMap creators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int total = 3 + factories.size() + hierarchyFactories.size();
        ArrayList allFactories = new ArrayList<>(total);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversed = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversed);
        allFactories.addAll(reversed);

        Gson gson = new Gson();
        String json = gson.toJson(this, SdkConfigPayload.class);
        int s = sequenceCursor + 85;
        sequenceSeed = s % 128;
        boolean flag = (s % 2) != 0;
        String encoding = decryptString(5, "", true, 4, 262).intern();
        return json.getBytes(encoding);
    }
}
