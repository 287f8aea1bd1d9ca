/*
 * Stores one SdkConfigPayload per file in the app cache directory, encrypted, and later reloads it
 * so it can be sent again. CacheWriteTask serializes the payload and derives a per-file key as an
 * HMAC of the device key over text built from the file name. It then encrypts the payload and
 * writes it under a fixed prefix plus a suffix. CacheReadTask rebuilds the same key from a
 * matching file's name, decrypts and deletes that file, then passes the payload to
 * SessionRequestRunnable on a low-priority thread.
 */
package app.background.tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;

public class CaptureCache {
    public enum SessionResult {
        USER_CANCELLED,
        USER_FAILED,
        USER_WAS_SUCCESSFUL,
        USER_TIMED_OUT,
        SESSION_CONTEXT_SWITCH
    }

    /**
     * Pairs a payload with the application context; SessionRequestRunnable builds one per request
     * and hands it to the HttpResponseHandler that receives the response.
     */
    public static final class RequestParams extends TrustedSession.BaseTask {
        public final SdkConfigPayload source;
        public final Context appContext;

        public RequestParams(Context context, SdkConfigPayload source) {
            // Keeps the application context rather than the one passed in, so holding this object
            // does not keep an Activity alive.
            this.appContext = context.getApplicationContext();
            this.source = source;
        }
    }

    public static final class CacheReadTask extends ContextAsyncTask {
        public CacheReadTask(@NonNull Context context) {
            super(context);
        }

        @Override
        public final void performWork() {
            Context appContext = this.appContext.getApplicationContext();
            SdkConfigPayload configPayload;
            // Both CacheReadTask runs lock CaptureCache.class, so search, read and delete happen
            // as one step and two readers cannot load the same file.
            synchronized (CaptureCache.class) {
                File file = null;
                // listFiles returns null when the directory cannot be read, and that case is
                // handled the same as finding no cached file.
                File[] cachedFiles = appContext.getCacheDir().listFiles();
                if (cachedFiles != null) {
                    for (File candidate : cachedFiles) {
                        // Only the first matching file is taken per run; any other matching files
                        // stay in place for later runs.
                        if (candidate.getName().startsWith("temp_minr9h493v")) {
                            file = candidate;
                            break;
                        }
                    }
                }
                configPayload = null;
                if (file != null) {
                    try {
                        // The key must equal the one CacheWriteTask used. It is the HMAC of the
                        // device key over the same text built from the full file name, prefix and
                        // suffix included.
                        byte[] decrypted = FileLoader.readFileDecrypted(file, Digests.hmacBytes(EncryptedConfig.deviceKey(appContext), "Cached file secret for ".concat(String.valueOf(file.getName()))));
                        configPayload = SdkConfigPayload.fromBytes(decrypted);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Deletion sits in finally, so a file that fails to decrypt or parse is
                        // dropped rather than retried on every run.
                        file.delete();
                    }
                }
            }
            if (configPayload != null) {
                Context appContext2 = appContext.getApplicationContext();
                // Passing true makes SessionRequestRunnable add its one-element device array when
                // it builds a body without a resume token.
                SessionRequestRunnable runnable = new SessionRequestRunnable(appContext2, appContext, configPayload, true);
                Thread thread = new PriorityThread(runnable);
                thread.setPriority(Thread.MIN_PRIORITY);
                thread.start();
            }
        }
    }

    public static final class CacheWriteTask extends ContextAsyncTask {
        public SdkConfigPayload source;

        public CacheWriteTask(@NonNull Context context, SdkConfigPayload requestPayload) {
            super(context);
            this.source = requestPayload;
        }

        @Override
        public final void performWork() {
            Context appContext = this.appContext;
            // The name is the shared prefix that CacheReadTask searches for, plus a suffix from
            // DisplayHelper.randomString(22, 22).
            String concat = "temp_minr9h493v".concat(DisplayHelper.randomString(22, 22));
            File file = new File(appContext.getCacheDir(), concat);
            try {
                byte[] bytes = this.source.toBytes();
                // The key text contains the whole file name, so CacheReadTask can rebuild the key
                // from the name alone.
                byte[] hmacBytes =  Digests.hmacBytes(EncryptedConfig.deviceKey(appContext), "Cached file secret for ".concat(String.valueOf(concat)));
                AesCipher cipher = new AesCipher(hmacBytes);
                byte[] encrypted = cipher.encrypt(bytes);

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(encrypted);
                } finally {
                    // close runs even if write throws; any failure, including one during
                    // serialization or encryption, is only printed.
                    fileOutputStream.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // The payload reference is cleared whether or not the write worked, so the task no
            // longer holds it.
            this.source = null;
        }
    }
}
