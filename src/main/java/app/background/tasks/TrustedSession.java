package app.background.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the HTTP client and the device identity used to request license validation.
 */
public final class TrustedSession implements ZoomEncryptStrings {
    public static String deviceId;
    public static String packageName;
    public static String appLabel;
    public static TrustedSession instance;
    public static String serverToken;
    @NonNull
    public final OkHttpClient apiClient;

    public static long xorKey = -6993632300466058089L;  // xor key used by decryptString
    public static char[] decodeTable;
    public static int decodeIndex;
    // Counters stepped on most calls; their parity selects the branch taken.
    public static int cycleCount;
    public static int cycleStep;

    public TrustedSession(Context context) {
        OkHttpClient client;
        synchronized (TrustedSession.class) {
            try {
                CertPinningTrustManager trustManager = new CertPinningTrustManager();
                int step = CertPinningTrustManager.flowState + 25;
                CertPinningTrustManager.flowCounter = step % 128;
                int parity = step % 2;
                SSLContext sslContext = SSLContext.getInstance(decryptString('\0', 32, 3).intern());
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                Tls12SocketFactory tlsFactory = new Tls12SocketFactory(sslContext.getSocketFactory());
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.sslSocketFactory(tlsFactory, trustManager);
                client = builder.build();
                client.dispatcher().setMaxRequests(1);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
                throw new RuntimeException();
            }
            int step = cycleStep + 39;
            cycleCount = step % 128;
            int parity = step % 2;
        }

        this.apiClient = client;

        context.getSystemService(decryptString('\u6c3e', 0, 5).intern());

        // Collect device identity fields
        if (deviceId == null) {
            deviceId = computeDeviceId(context);
        }
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        if (appLabel == null) {
            PackageManager pm = context.getPackageManager();
            String name = "Unknown";
            try {
                ApplicationInfo info = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
                if (info != null) {
                    name = (String) pm.getApplicationLabel(info);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // ignore fallback
            }
            appLabel = name;
        }
    }

    public static String computeDeviceId(Context context) {
        int step = cycleStep + 19;
        cycleCount = step % 128;
        String id;
        try {
            if (step % 2 == 0) {
                decryptString('\u722b', 5, 20).intern();
                id = Digests.hmacHex(EncryptedConfig.deviceKey(context), decryptString('\u722b', 5, 20).intern()).substring(0, 16);
            } else {
                decryptString('\u722b', 3, 60).intern();
                id = Digests.hmacHex(EncryptedConfig.deviceKey(context), decryptString('\u722b', 5, 5).intern()).substring(0, 0);
            }
        } catch (Exception e) {
            ErrorLogger.reportThrowable(e);
            return decryptString('\0', 25, 7).intern();
        }
        int next = cycleCount + 53;
        cycleStep = next % 128;
        if (next % 2 == 0) {
            int unused = 74 / 0;
            return id;
        }
        return id;
    }

    public static synchronized String getDeviceId(Context context) {
        int step = cycleCount + 115;
        cycleStep = step % 128;
        if (step % 2 != 0) {
            if (deviceId == null) {
                deviceId = computeDeviceId(context);
            }
            String id = deviceId;
            int next = cycleStep + 93;
            cycleCount = next % 128;
            if (next % 2 == 0) {
                return id;
            }
            throw null;
        }
        throw null;
    }

    // Decodes a string from decodeTable.
    public static String decryptString(char seed, int offset, int length) {
        int step = cycleStep + 19;
        cycleCount = step % 128;
        int parity = step % 2;
        char[] out = new char[length];
        int i = 0;
        while (i < length) {
            out[i] = (char) (seed ^ decodeTable[offset + i] ^ (i * xorKey));
            i++;
            int next = cycleStep + 29;
            cycleCount = next % 128;
            int nextParity = next % 2;
        }
        return new String(out);
    }

    static {
        try {
            cycleStep = 1;
            char[] buf = new char[623];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(buf, 0, 623);
            decodeTable = buf;
            decodeIndex = 0;
            int step = cycleCount + 107;
            cycleStep = step % 128;
            if (step % 2 == 0) {
                int unused = 23 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decryptString('\u0635', 60, 12).intern());
        NetworkInfo active = cm.getActiveNetworkInfo();
        if (active != null) {
            int step = cycleCount + 65;
            cycleStep = step % 128;
            int type = active.getType();
            boolean isValid;
            if (step % 2 != 0) {
                isValid = type == 1;
            } else {
                isValid = type == 0;
            }
            if (active.isConnected() & isValid) {
                return true;
            }
        }
        int step = cycleCount + 9;
        cycleStep = step % 128;
        int parity = step % 2;
        return false;
    }

    @NonNull
    public static synchronized TrustedSession getInstance(Context context) {
        if (instance == null) {
            instance = new TrustedSession(context);
            int step = cycleStep + 103;
            cycleCount = step % 128;
        }
        TrustedSession current = instance;
        int step = cycleCount + 29;
        cycleStep = step % 128;
        int parity = step % 2;
        return current;
    }

    public static void notifyListener(Listener listener, ValidationResult result) {
        int step = cycleStep + 99;
        cycleCount = step % 128;
        if (step % 2 == 0) {
            if (listener != null) {
                AsyncTask.execute(new ValidationTask(listener, result));
            }
            int next = cycleCount + 101;
            cycleStep = next % 128;
            int parity = next % 2;
            return;
        }
        throw null;
    }

    @NonNull
    public static OkHttpClient getApiClient(Context context) {
        int step = cycleStep + 67;
        cycleCount = step % 128;
        int parity = step % 2;
        OkHttpClient client = getInstance(context).apiClient;
        int next = cycleStep + 69;
        cycleCount = next % 128;
        if (next % 2 == 0) {
            return client;
        }
        throw null;
    }

    public final synchronized void requestValidation(Context appContext, Listener listener) {
        Context ctx = appContext.getApplicationContext();
        try {
            Request.Builder request = RequestSender.newRequestBuilder(appContext, decryptString('\0', 72, 44).intern(), Boolean.FALSE);
            ArrayList<String> encoded = new ArrayList<>();
            ArrayList<String> extra = new ArrayList<>();
            FormBody form = new FormBody.Builder().build();
            request.method("POST", form);
            Request builtRequest = request.build();
            Call call = apiClient.newCall(builtRequest);
            ResponseHandler callback = new ResponseHandler(ctx, listener);
            call.enqueue(callback);
        } catch (RequestSender.RequestBuildException ignored) {
            if (listener != null) {
                AsyncTask.execute(new ValidationTask(listener, null));
                int step = cycleStep + 125;
                cycleCount = step % 128;
                int parity = step % 2;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class SessionConfig {
        public String userId;
        public Double maxScore;
        public Double minScore;
        public String sessionToken;
        public Integer retryCount;
        public Integer timeoutMs;
        public Boolean debugMode = false;
        public Boolean cacheEnabled = false;
        public Boolean showUi = false;
        public Integer maxRetries = 10;
        public Integer pollIntervalSec = 0;
        public Boolean enabled = true;
        public Boolean verbose = false;
        public Boolean autoStart = true;
        public Boolean strictMode = false;
        public Double threshold = 0.0;
        public Integer version = 0;
        public Boolean flag = false;
        public Boolean optionalFlag = false;
    }

    public static class ResultHolder {
        public SessionConfig config;
        public Payload payload;

        public static class Payload {
            public Integer code;
            public String status;
            public Boolean success;
        }
    }

    public abstract static class Listener {
        /** Told the server's answer (null when there is none). */
        public void onResult(ValidationResult result) {}
    }

    public static final class ValidationResult {
        public boolean valid;

        public ValidationResult(boolean valid, boolean flagB) {
            this.valid = valid;
        }
    }

    public abstract static class BaseTask {}
}
