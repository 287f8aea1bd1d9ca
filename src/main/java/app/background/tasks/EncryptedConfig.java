package app.background.tasks;

import android.content.Context;
import android.provider.Settings;

import app.background.tasks.TrustedSession.SessionConfig;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.internal.Primitives;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.security.SecureRandom;

import org.json.JSONObject;

public final class EncryptedConfig implements ZoomEncryptStrings {
    public static long decodeKey = 9037748587767301011L;
    public static int flowCounter;
    public static char[] encodedChars;
    public static byte[] deviceSeed;
    public static EncryptedConfig instance;
    public static int flowState;

    public int version;
    public boolean enabled;
    public SessionConfig sessionConfig;

    static {
        flowState = 1;
        encodedChars = new char[]{};
        deviceSeed = null;
        instance = null;
        int i = 0 + 85;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /** Loads the stored settings from their encrypted file, or starts with defaults if there is none. */
    public EncryptedConfig(Context context) throws Exception {
        String fileName = Digests.hmacHex(deviceKey(context), decode(13, 78, '\uc4c3').intern());
        byte[] key = encryptionKey(context);
        try {
            byte[] encrypted = FileLoader.readInternalFile(context, fileName);
            byte[] decrypted = new AesCipher(key).decrypt(encrypted);
            String json = new String(decrypted, 0, decrypted.length, decode(5, 0, '\ud0f7').intern());
            JSONObject jSONObject = new JSONObject(json);
            this.version = jSONObject.getInt(decode(14, 5, '\u0d50').intern());
            this.enabled = jSONObject.optBoolean(decode(9, 19, '\uef66').intern());
            String optString = jSONObject.optString(decode(8, 28, '\0').intern(), null);
            if (optString != null) {
                Gson jsonGateway = new Gson();
                Object parsed = jsonGateway.fromJson(optString, SessionConfig.class);
                this.sessionConfig = Primitives.wrap(SessionConfig.class).cast(parsed);
                return;
            }
            this.sessionConfig = new SessionConfig();
            return;
        } catch (FileNotFoundException unused) {
            this.version = 0;
            this.sessionConfig = new SessionConfig();
            return;
        }
    }

    public static byte[] deviceKey(Context context) throws Exception {
        int i = flowState + 91;
        int i1 = i % 128;
        flowCounter = i1;
        int i2 = i % 2;
        if ((deviceSeed == null ? 1 : 0) != 0) {
            i1 += 17;
            flowState = i1 % 128;
            int i3 = i1 % 2 == 0 ? 1 : 0;
            byte[] seed = loadSeed(context);
            if (i3 != 1) {
                deviceSeed = seed;
            } else {
                deviceSeed = seed;
                try {
                    int i4 = 80 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return Digests.concat(new byte[][]{deviceSeed});
    }

    public static boolean isFlagSet() {
        int i = flowCounter + 27;
        flowState = i % 128;
        int i1 = i % 2;
        boolean booleanValue = currentSessionConfig().flag;
        int i2 = flowCounter + 89;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return booleanValue;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Makes the given settings current and writes them encrypted to their file. */
    public static void save(EncryptedConfig encryptedConfig, Context context) throws Exception {
        EncryptedConfig.instance = encryptedConfig;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(decode(14, 5, '\u0d50').intern(), encryptedConfig.version);
        jSONObject.put(decode(9, 19, '\uef66').intern(), encryptedConfig.enabled);
        Gson jsonGateway = new Gson();
        SessionConfig config = encryptedConfig.sessionConfig;
        String sessionJson;
        if ((config == null ? 0 : 1) != 1) {
            int i = flowCounter + 21;
            flowState = i % 128;
            if ((i % 2 == 0 ? 62 : 45) == 62) {
                jsonGateway.toJson(JsonNull.INSTANCE);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            sessionJson = jsonGateway.toJson(JsonNull.INSTANCE);
        } else {
            sessionJson = jsonGateway.toJson(config, config.getClass());
            int i = flowCounter + 67;
            flowState = i % 128;
            int i1 = i % 2;
        }
        jSONObject.put(decode(8, 28, '\0').intern(), sessionJson);
        jSONObject.put(decode(6, 52, '\u6258').intern(), DisplayHelper.randomString(16, 32));
        byte[] bytes = jSONObject.toString().getBytes(decode(5, 0, '\ud0f7').intern());
        String fileName = Digests.hmacHex(deviceKey(context), decode(13, 78, '\uc4c3').intern());
        byte[] key = encryptionKey(context);
        byte[] encrypted = new AesCipher(key).encrypt(bytes);
        OutputStream openFileOutput = context.openFileOutput(fileName, 0);
        openFileOutput.write(encrypted);
        openFileOutput.close();
    }

    public static byte[] encryptionKey(Context context) throws Exception {
        int i = flowState + 113;
        flowCounter = i % 128;
        int i1 = i % 2;
        byte[] key = Digests.hmacBytes(deviceKey(context), decode(14, 91, '\u6552').intern());
        int i2 = flowCounter + 81;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return key;
    }

    public static synchronized EncryptedConfig getInstance(Context context) throws Exception {
        int i = flowState + 43;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 9 : 54) != 9) {
            if (EncryptedConfig.instance == null) {
                EncryptedConfig.instance = new EncryptedConfig(context);
                int i1 = flowState + 29;
                flowCounter = i1 % 128;
                if (i1 % 2 != 0) {}
            }
            EncryptedConfig encryptedConfig = EncryptedConfig.instance;
            int i1 = flowCounter + 21;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                try {
                    int i2 = 60 / 0;
                    return encryptedConfig;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return encryptedConfig;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static boolean isEnabled(Context context) {
        int i = flowCounter + 103;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 33 : 30;
        Exception error;
        try {
            if (i1 == 30) {
                return getInstance(context).enabled;
            }
            boolean value = getInstance(context).enabled;
        } catch (Exception e) {
            error = e;
            return false;
        }
        try {
            try {
                throw null;
            } catch (Exception e) {
                error = e;
            }
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static synchronized SessionConfig currentSessionConfig() {
        int i = flowCounter + 101;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        EncryptedConfig encryptedConfig = EncryptedConfig.instance;
        if ((encryptedConfig != null ? 1 : 0) != 0) {
            i1 += 47;
            int i3 = flowCounter = i1 % 128;
            int i4 = i1 % 2;
            SessionConfig config = encryptedConfig.sessionConfig;
            int i5 = i3 + 35;
            flowState = i5 % 128;
            if ((i5 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i6 = 96 / 0;
                    return config;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return config;
        }
        try {
            throw new RuntimeException(decode(16, 36, '\0').intern());
        } catch (Exception e) {
            ErrorLogger.reportThrowable(e);
            return new SessionConfig();
        }
    }

    public static boolean isOptionalFlagSet() {
        int i = flowCounter + 15;
        flowState = i % 128;
        if ((i % 2 == 0 ? 81 : 7) == 7) {
            return currentSessionConfig().optionalFlag;
        }
        currentSessionConfig().optionalFlag.booleanValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Reads the per-device seed file, moving it over from the older file name or creating a random seed if needed. */
    public static byte[] loadSeed(Context context) throws Exception {
        String string = Settings.Secure.getString(context.getContentResolver(), decode(10, 58, '\u52e8').intern());
        String fileName = Digests.sha256Hex(new StringBuilder().append(context.getPackageName()).append(string)
                .append(decode(10, 68, '\u3c76').intern()).toString());
        byte[] seed = null;
        readCurrent: {
            try {
                seed = FileLoader.readInternalFile(context, fileName);
            } catch (FileNotFoundException e) {
                break readCurrent;
            }
            int i = flowState + 89;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        readLegacy: {
            if (seed == null) {
                String legacyName = Digests.sha256Hex(new StringBuilder().append(context.getPackageName())
                        .append(decode(10, 58, '\u52e8').intern()).append(decode(10, 68, '\u3c76').intern()).toString());
                try {
                    seed = FileLoader.readInternalFile(context, legacyName);
                    OutputStream stream = context.openFileOutput(fileName, 0);
                    stream.write(seed);
                    stream.close();
                } catch (FileNotFoundException e) {
                    break readLegacy;
                }
                int i = flowState + 21;
                flowCounter = i % 128;
                int i1 = i % 2;
            }
        }
        if ((seed == null ? 1 : 0) != 0) {
            int i = flowState + 69;
            flowCounter = i % 128;
            int i1 = i % 2;
            SecureRandom random = new SecureRandom();
            seed = random.generateSeed(random.nextInt(129) + 32);
            OutputStream stream = context.openFileOutput(fileName, 0);
            stream.write(seed);
            stream.close();
        }
        return seed;
    }

    /** XOR-decodes {@code length} characters of {@code encodedChars} starting at {@code offset}. */
    public static String decode(int length, int offset, char key) {
        int i2 = flowCounter + 63;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        char[] cs = new char[length];
        for (int i4 = 0; (i4 < length ? 1 : 0) != 0; i4++) {
            int i5 = flowState + 113;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            cs[i4] = (char) (int) (encodedChars[offset + i4] ^ i4 * decodeKey ^ key);
        }
        return new String(cs);
    }

    /** Loads the stored settings, lets the subclass change them and saves them again. */
    public abstract static class ConfigUpdate {
        public ConfigUpdate(byte ignored) {}

        public final synchronized void apply(Context context) {
            try {
                EncryptedConfig encryptedConfig = new EncryptedConfig(context);
                update(encryptedConfig);
                EncryptedConfig.save(encryptedConfig, context);
                return;
            } catch (Exception e) {
                ErrorLogger.reportThrowable(e);
                return;
            }
        }

        public abstract void update(EncryptedConfig encryptedConfig);
    }
}
