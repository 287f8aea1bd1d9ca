/*
 * Builds a JSON body from an SdkConfigPayload and device details and posts it asynchronously
 * through the TrustedSession HTTP client. With no resume token, the body holds the client id,
 * attributes, an optional device array and many Build fields. With a resume token, it holds the
 * token, the outcome, the license key, a fresh UUID and a masked string. A non-empty override key
 * is added to the body and also picks the endpoint. The response goes to an HttpResponseHandler
 * that holds a RequestParams for the same payload.
 */
package app.background.tasks;

import android.content.Context;
import android.os.Build;

import okhttp3.Call;

import okhttp3.Request;
import com.google.gson.internal.Excluder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.JsonElement;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.FieldNamingPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class SessionRequestRunnable implements Runnable {
  public Context appContext;
  public Context baseContext;
  public SdkConfigPayload requestData;
  public boolean includeDeviceInfo;

  public SessionRequestRunnable(Context appContext, Context baseContext, SdkConfigPayload requestData, boolean includeDeviceInfo) {
    this.appContext = appContext;
    this.baseContext = baseContext;
    this.requestData = requestData;
    this.includeDeviceInfo = includeDeviceInfo;
  }

  @Override
  public final void run() {
    // The shared session supplies the apiClient that sends the request at the end.
    TrustedSession session = TrustedSession.getInstance(appContext);
    Context base = baseContext;
    SdkConfigPayload requestData = this.requestData;
    boolean includeDeviceInfo = this.includeDeviceInfo;
    Context appContext = this.appContext;
    // Built before the body so that the response handler gets this payload and the application
    // context.
    CaptureCache.RequestParams requestParams = new CaptureCache.RequestParams(appContext, requestData);
    // Throws NullPointerException here if getInstance returned null, before any body is built.
    Objects.requireNonNull(session);
    Excluder excluder = Excluder.DEFAULT;
    LongSerializationPolicy longFormat = LongSerializationPolicy.DEFAULT;
    FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
    HashMap map = new HashMap<>();
    ArrayList primaryList = new ArrayList<>();
    ArrayList secondaryList = new ArrayList<>();
    int size = primaryList.size();
    int capacity = secondaryList.size() + size + 3;
    ArrayList combined = new ArrayList<>(capacity);
    combined.addAll(primaryList);
    Collections.reverse(combined);
    ArrayList reversedSecondary = new ArrayList<>(secondaryList);
    Collections.reverse(reversedSecondary);
    combined.addAll(reversedSecondary);
    // A default Gson is used only to turn the attributes list into a JSON tree.
    Gson gateway = new Gson();
    JsonObject body = new JsonObject();
    // A null resumeToken selects the first-request body; any non-null token, even an empty one,
    // selects the resume body.
    if ((requestData.resumeToken == null ? 0 : 1) != 1) {
      // Each JSON key comes from TrustedSession.decryptString called with a seed character, an
      // offset and a length, and is interned.
      body.addProperty(TrustedSession.decryptString('\ud6cc', 165, 14).intern(), requestData.clientId);
      ArrayList<String> attributes = requestData.attributes;
      JsonElement attributesValue;
      if ((attributes == null ? 0 : 1) != 0) {
        // Serializing with the runtime class keeps the concrete list type; JsonTreeWriter builds
        // the tree in memory rather than a string.
        Class attributesClass = attributes.getClass();
        JsonTreeWriter treeBuilder = new JsonTreeWriter();
        gateway.toJson(attributes, attributesClass, treeBuilder);
        // get() throws when the writer left an element open, rather than sending a partial tree.
        attributesValue = treeBuilder.get();
      } else {
        // With no attributes, cycleCount becomes (cycleStep + 73) % 128, for example 83 when
        // cycleStep is 10, and the key below gets JsonNull, so the key is present either way.
        int rotation = TrustedSession.cycleStep + 73;
        TrustedSession.cycleCount = rotation % 128;
        int parity = rotation % 2;
        attributesValue = JsonNull.INSTANCE;
      }
      body.add(TrustedSession.decryptString('\0', 179, 2).intern(), attributesValue);
      // Added only when includeDeviceInfo is true, as CacheReadTask passes: a one-element array
      // holding another decoded string.
      if (includeDeviceInfo) {
        JsonArray deviceList = new JsonArray();
        String entry = TrustedSession.decryptString('\u917b', 181, 13).intern();
        deviceList.add(entry == null ? JsonNull.INSTANCE : new JsonPrimitive(entry));
        body.add(TrustedSession.decryptString('\0', 194, 4).intern(), deviceList);
      }
      body.addProperty(TrustedSession.decryptString('\0', 198, 19).intern(), requestData.platform);
      body.addProperty(TrustedSession.decryptString('\u0d00', 217, 19).intern(), requestData.summary);
      body.addProperty(TrustedSession.decryptString('\ucec8', 236, 12).intern(), requestData.locale);
      // deviceId and packageName are static fields of TrustedSession, read at the moment the body
      // is built.
      body.addProperty(TrustedSession.decryptString('\0', 248, 8).intern(), TrustedSession.deviceId);
      body.addProperty(TrustedSession.decryptString('\ud844', 256, 10).intern(), Build.MANUFACTURER);
      body.addProperty(TrustedSession.decryptString('\0', 266, 11).intern(), Build.MODEL);
      body.addProperty(TrustedSession.decryptString('\u657d', 277, 15).intern(), Build.VERSION.RELEASE);
      body.addProperty(TrustedSession.decryptString('\u0b6a', 292, 12).intern(), TrustedSession.decryptString('\u5fe9', 304, 7).intern());
      body.addProperty(TrustedSession.decryptString('\0', 311, 11).intern(), Build.BRAND);
      body.addProperty(TrustedSession.decryptString('\u5d93', 322, 16).intern(), Build.BOOTLOADER);
      body.addProperty(TrustedSession.decryptString('\u8ff9', 338, 17).intern(), Build.FINGERPRINT);
      // SDK_INT is boxed so that addProperty writes it as a JSON number rather than a string.
      body.addProperty(TrustedSession.decryptString('\u836b', 355, 16).intern(), Integer.valueOf(Build.VERSION.SDK_INT));
      body.addProperty(TrustedSession.decryptString('\u4698', 371, 13).intern(), TrustedSession.packageName);
      String versionKey = TrustedSession.decryptString('\0', 384, 11).intern();
      // The same version literal is used in the resume branch and in the version warning dialog,
      // so a change must be made in each place.
      body.addProperty(versionKey, "8.10.0");
      body.addProperty(TrustedSession.decryptString('\ua938', 395, 13).intern(), Integer.valueOf(LicenseValidator.validationCounter));
      body.addProperty(TrustedSession.decryptString('\0', 408, 32).intern(), CaptureHost.tag);
      // Arrays.toString yields one string such as "[arm64-v8a, armeabi-v7a]", not a JSON array.
      body.addProperty(TrustedSession.decryptString('\0', 440, 19).intern(), Arrays.toString(Build.SUPPORTED_ABIS));
    } else {
      // In the resume branch the token takes the place of the client fields, and the next two keys
      // always get the value 1.
      body.addProperty(TrustedSession.decryptString('\u31d7', 459, 7).intern(), requestData.resumeToken);
      body.addProperty(TrustedSession.decryptString('\0', 466, 4).intern(), Integer.valueOf(1));
      body.addProperty(TrustedSession.decryptString('\ud6f7', 470, 3).intern(), Integer.valueOf(1));
      body.addProperty(TrustedSession.decryptString('\ua0fa', 473, 4).intern(), com.jalvolia.zoom.sdk.p_2.q);
      body.addProperty(TrustedSession.decryptString('\u15d6', 477, 5).intern(), requestData.outcome);
      body.addProperty(TrustedSession.decryptString('\uc3a0', 482, 2).intern(), LicenseValidator.licenseKey);
      body.addProperty(TrustedSession.decryptString('\ud5b0', 484, 2).intern(), TrustedSession.packageName);
      body.addProperty(TrustedSession.decryptString('\u513d', 486, 2).intern(), Build.MODEL);
      String versionKey = TrustedSession.decryptString('\0', 488, 2).intern();
      body.addProperty(versionKey, "8.10.0");
      // A new random UUID goes out with each resume request, so two sends of the same payload
      // differ.
      body.addProperty(TrustedSession.decryptString('\0', 490, 4).intern(), UUID.randomUUID().toString());
      body.addProperty(TrustedSession.decryptString('\0', 494, 5).intern(), "");
      body.addProperty(TrustedSession.decryptString('\u71f6', 499, 8).intern(), "");
      body.addProperty(TrustedSession.decryptString('\0', 507, 2).intern(), TrustedSession.deviceId);
      JsonArray maskedList = new JsonArray();
      // maskString puts the two characters of "z7" at random positions in a 32-character string;
      // the result goes under the same key the first branch uses for attributes.
      String masked = CaptureUtils.maskString("z7");
      maskedList.add(masked == null ? JsonNull.INSTANCE : new JsonPrimitive(masked));
      body.add(TrustedSession.decryptString('\0', 179, 2).intern(), maskedList);
    }
    String overrideKey = requestData.overrideKey;
    String endpoint;
    // The override path runs only for a non-null, non-empty overrideKey; an empty string falls
    // through to the default endpoint.
    if ((overrideKey != null ? 0 : 1) != 1 && !overrideKey.isEmpty()) {
      int rotation = TrustedSession.cycleStep + 69;
      TrustedSession.cycleCount = rotation % 128;
      int offset;
      int length;
      // The parity of cycleStep + 69 picks the key and endpoint offsets. For example, slot 10
      // gives 79, which is odd, so the second branch runs and cycleCount becomes 79.
      if (rotation % 2 == 0) {
        body.addProperty(TrustedSession.decryptString('\u32b3', 14326, 50).intern(), overrideKey);
        offset = 2290;
        length = 124;
      } else {
        body.addProperty(TrustedSession.decryptString('\u32b3', 509, 15).intern(), overrideKey);
        offset = 524;
        length = 53;
      }
      // Both branches decode the endpoint with the same seed but with the offset and length picked
      // above, so the key name and the endpoint always change together.
      endpoint = TrustedSession.decryptString('\u21f0', offset, length).intern();
    } else {
      // Default endpoint; cycleCount still advances, here to (cycleStep + 21) % 128.
      endpoint = TrustedSession.decryptString('\0', 577, 46).intern();
      int rotation = TrustedSession.cycleStep + 21;
      TrustedSession.cycleCount = rotation % 128;
      int parity = rotation % 2;
    }
    try {
      // The request is built with the base context. RequestBuildException is the only failure
      // caught, and on it the body is just not sent.
      Request request = RequestSender.buildPostRequest(base, endpoint, body);
      Call call = session.apiClient.newCall(request);
      HttpResponseHandler callback = new HttpResponseHandler(requestParams);
      // enqueue returns at once; the result or failure arrives later in HttpResponseHandler on the
      // client's own thread.
      call.enqueue(callback);
    } catch (RequestSender.RequestBuildException e) {
      e.printStackTrace();
    }
  }
}
