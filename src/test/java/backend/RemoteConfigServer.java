/*
 * Test side: the Remote Config server, and the Firebase Installations server its fetch authenticates with, which cannot
 * be had here. Two Robolectric shadows stand in for the library's calls to them (ConfigFetchHttpClient.fetch, and
 * FirebaseInstallationServiceClient's createFirebaseInstallation / generateAuthToken); robolectric.properties registers
 * them for every test. The library's own fetch handler (intervals, throttling), caches, activate and get paths run as on
 * a phone. The server delivers the app's res/xml/remote_config_values.xml, with the changes a test makes through
 * set(key, value) or pointAt(url); those last until the test ends. As a Robolectric lifecycle plugin
 * (META-INF/services) it also starts each test's Firebase afresh.
 */
package backend;

import android.os.Looper;

import com.dradatro.bacommonutils.TestKeys;
import com.dradatro.bienestarazteca.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.inject.Injector;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.inject.Inject;

import static org.robolectric.Shadows.shadowOf;

public final class RemoteConfigServer implements TestEnvironmentLifecyclePlugin {

    private static final Map<String, String> changes = new HashMap<>();
    private static boolean unreachable;

    private final Injector injector;

    @Inject
    public RemoteConfigServer(Injector injector) {
        this.injector = injector;
    }

    /**
     * Each test starts as a new process of the app would (Robolectric keeps static state from one test to the next):
     * the manifest's content providers are created with the application, as the system does (so FirebaseInitProvider
     * makes the FirebaseApp; Robolectric leaves them out unless told), none of Remote Config's or FileProvider's
     * per-process caches are left, and none of the last test's changes on the server.
     */
    @Override
    public void onSetupApplicationState() {
        // A phone has its AndroidKeyStore before the app starts; the app's Application stores its settings there.
        TestKeys.installKeyStore();
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
        synchronized (RemoteConfigServer.class) {
            changes.clear();
            unreachable = false;
        }
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
        // FileProvider keeps each authority's roots from its creation: this test's files live in another folder.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server delivers now: the settings file's values with this test's changes. */
    public static synchronized Map<String, String> values() {
        Map<String, String> values = new HashMap<>(
                DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_values));
        values.putAll(changes);
        return values;
    }

    /** Changes one value (a feature off, a newer version...) for the rest of this test. */
    public static synchronized void set(String key, String value) {
        changes.put(key, value);
    }

    /** Takes the server off the network for the rest of this test, as offline: each fetch fails. */
    public static synchronized void unreachable() {
        unreachable = true;
    }

    private static synchronized boolean isUnreachable() {
        return unreachable;
    }

    /** ANDROID_PROD_CONFIG's RSA key pair (Base64 X.509 / PKCS#8), the one the app and the bank stand-in use. */
    public static String publicKeyRsa() {
        return prodConfig().getAsJsonObject("Encrypt").get("PublicKeyRSA").getAsString();
    }

    public static String privateKeyRsa() {
        return prodConfig().getAsJsonObject("Encrypt").get("PrivateKeyRSA").getAsString();
    }

    /**
     * Points the enciphered URLs of ANDROID_PROD_CONFIG's Environment at baseUrl (the bank stand-in's, ending in '/'):
     * each is deciphered with the file's private key, its scheme, host and port replaced, and enciphered again.
     */
    public static void pointAt(String baseUrl) {
        JsonObject config = prodConfig();
        JsonObject environment = config.getAsJsonObject("Environment");
        try {
            for (String name : environment.keySet()) {
                String url = rsa(Cipher.DECRYPT_MODE, environment.get(name).getAsString());
                String path = url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
                environment.addProperty(name, rsa(Cipher.ENCRYPT_MODE, baseUrl + path));
            }
        } catch (Exception e) {
            throw new IllegalStateException("ANDROID_PROD_CONFIG's URLs do not decipher with its key", e);
        }
        set("ANDROID_PROD_CONFIG", config.toString());
    }

    /**
     * Runs the main looper until Firebase's background work (its executors' threads) and the main looper are both
     * quiet: what a test calls after an action that fetches (the app's listeners then have run).
     */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            main.idle();
            quiet = firebaseBusy() || !main.isIdle() ? 0 : quiet + 1;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean firebaseBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (!thread.getKey().getName().toLowerCase().contains("firebase")) {
                continue;
            }
            boolean waitingForWork = false;
            for (StackTraceElement frame : thread.getValue()) {
                waitingForWork |= frame.getMethodName().equals("getTask");
            }
            if (!waitingForWork) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject prodConfig() {
        return JsonParser.parseString(values().get("ANDROID_PROD_CONFIG")).getAsJsonObject();
    }

    private static String rsa(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        KeyFactory factory = KeyFactory.getInstance("RSA");
        if (mode == Cipher.ENCRYPT_MODE) {
            PublicKey key = factory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyRsa())));
            cipher.init(mode, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        PrivateKey key = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeyRsa())));
        cipher.init(mode, key);
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** The Remote Config server's fetch: the current values for an installation the Installations server knows. */
    @Implements(className = "com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient", isInAndroidSdk = false)
    public static class ShadowConfigFetchHttpClient {
        @Implementation
        protected ConfigFetchHandler.FetchResponse fetch(HttpURLConnection connection, String installationId,
                String installationAuthToken, Map<String, String> analyticsUserProperties, String lastFetchETag,
                Map<String, String> customHeaders, Long firstOpenTime, Date currentTime) throws Exception {
            if (isUnreachable()) {
                throw new FirebaseRemoteConfigClientException("The server cannot be reached");
            }
            if (installationAuthToken == null || !installationAuthToken.equals(token(installationId).getToken())) {
                throw new FirebaseRemoteConfigClientException("The server refused the installation's token");
            }
            ConfigContainer configs = ConfigContainer.newBuilder().replaceConfigsWith(values()).withFetchTime(currentTime)
                    .build();
            return ConfigFetchHandler.FetchResponse.forBackendUpdatesFetched(configs, null);
        }
    }

    /** The Installations server: registers an installation and hands out its auth token. */
    @Implements(className = "com.google.firebase.installations.remote.FirebaseInstallationServiceClient",
            isInAndroidSdk = false)
    public static class ShadowInstallationServiceClient {
        @Implementation
        protected InstallationResponse createFirebaseInstallation(String apiKey, String fid, String projectId,
                String appId, String iidToken) {
            return InstallationResponse.builder().setUri("projects/" + projectId + "/installations/" + fid).setFid(fid)
                    .setRefreshToken("refresh-" + fid).setAuthToken(token(fid))
                    .setResponseCode(InstallationResponse.ResponseCode.OK).build();
        }

        @Implementation
        protected TokenResult generateAuthToken(String apiKey, String fid, String projectId, String refreshToken) {
            if (!("refresh-" + fid).equals(refreshToken)) {
                return TokenResult.builder().setResponseCode(TokenResult.ResponseCode.AUTH_ERROR).build();
            }
            return token(fid);
        }
    }

    private static TokenResult token(String fid) {
        return TokenResult.builder().setToken("auth-" + fid).setTokenExpirationTimestamp(7 * 24 * 3600L)
                .setResponseCode(TokenResult.ResponseCode.OK).build();
    }
}
