package app.background.tasks;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

/**
 * Parses the validation response, applies the returned config
 * and reports the result to the listener on a background thread.
 */
public final class ResponseHandler implements Callback {

    public Context context;
    public TrustedSession.Listener listener;

    public ResponseHandler(Context context, TrustedSession.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        int status = response.code();
        boolean isValid = true;
        if (status >= 200 && status < 300) {
            // Read JSON body
            String jsonStr;
            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                try {
                    MediaType mediaType = body.contentType();
                    Charset charset = StandardCharsets.UTF_8;
                    if (mediaType != null) {
                        try {
                            if (mediaType.charset() != null) {
                                charset = mediaType.charset();
                            }
                        } catch (IllegalArgumentException e) {
                            // use default charset
                        }
                    }
                    jsonStr = source.readString(Util.readBomAsCharset(source, charset));
                } finally {
                    Util.closeQuietly(source);
                }
            } else {
                jsonStr = "";
            }

            TrustedSession.Listener ref = this.listener;
            boolean failedConnection = false;
            done:
            {
                reported:
                {
                    Throwable error;
                    failed:
                    {
                        TrustedSession.ResultHolder resultData;
                        boolean accepted;
                        try {
                            Gson gateway = new Gson();
                            Object parsed = gateway.fromJson(jsonStr, TrustedSession.ResultHolder.class);
                            resultData =
                                    (TrustedSession.ResultHolder) Primitives.wrap(TrustedSession.ResultHolder.class).cast(parsed);
                            accepted = resultData.payload.success;
                        } catch (Throwable ex) {
                            error = ex;
                            isValid = false;
                            break failed;
                        }
                        if (accepted) {
                            int step = TrustedSession.cycleCount + 121;
                            TrustedSession.cycleStep = step % 128;
                            int parity = step % 2;
                            failedConnection = false;
                            try {
                                boolean licensed = resultData.payload.status.equals(TrustedSession.decryptString('\0', 116, 3).intern());

                                // Store the received config
                                TrustedSession.SessionConfig cfg = resultData.config;
                                byte[] keyMaterial = EncryptedConfig.deviceSeed;
                                new BoundConfigUpdate(licensed, cfg).apply(context);
                                int configStep = EncryptedConfig.flowCounter + 121;
                                EncryptedConfig.flowState = configStep % 128;
                                int configParity = configStep % 2;

                                TrustedSession.SessionConfig scfg = resultData.config;
                                LicenseValidator.userId = scfg.userId;
                                TrustedSession.serverToken = scfg.sessionToken;
                                failedConnection = scfg.showUi;
                                LicenseValidator.validationCounter = resultData.config.timeoutMs.intValue();

                                int retries = resultData.config.retryCount.intValue();
                                if (retries > 0) {
                                    RetryScheduler.schedule(context, retries);
                                }
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                        } else {
                            isValid = false;
                            failedConnection = false;
                        }
                        int step = TrustedSession.cycleStep + 53;
                        TrustedSession.cycleCount = step % 128;
                        int parity = step % 2;
                        break reported;
                    }
                    try {
                        TrustedSession.decryptString('\0', 119, 7).intern();
                        TrustedSession.decryptString('\u6fb5', 126, 39).intern();
                        error.getMessage();
                    } catch (Throwable ex) {
                        try {
                            ex.printStackTrace();
                        } finally {
                            TrustedSession.ValidationResult result = new TrustedSession.ValidationResult(isValid, failedConnection);
                            if (ref != null) {
                                AsyncTask.execute(new ValidationTask(ref, result));
                            }
                        }
                        int step = TrustedSession.cycleStep + 119;
                        TrustedSession.cycleCount = step % 128;
                        int parity = step % 2;
                        break done;
                    }
                }
                // Fire listener on background
                TrustedSession.ValidationResult result = new TrustedSession.ValidationResult(isValid, failedConnection);
                if (ref != null) {
                    AsyncTask.execute(new ValidationTask(ref, result));
                }
            }

            new CaptureCache.CacheReadTask(context).execute(new Void[0]);
            ValidationHooks.afterValidation(context);
            return;
        }
        if (status == 401) {
            TrustedSession.notifyListener(this.listener, new TrustedSession.ValidationResult(false, false));
            return;
        }
        TrustedSession.notifyListener(this.listener, null);
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        TrustedSession.notifyListener(this.listener, null);
    }
}
