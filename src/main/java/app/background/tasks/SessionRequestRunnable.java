package app.background.tasks;

import android.content.Context;
import android.os.Build;

import com.jalvolia.zoom.sdk.libs.ed;

import sdk.capture.core.flow.json.ApiRequest;
import sdk.capture.core.flow.json.JsonExcluder;
import com.google.gson.Gson;
import sdk.capture.core.flow.json.JsonList;
import sdk.capture.core.flow.json.JsonNullValue;
import sdk.capture.core.flow.json.JsonRecord;
import sdk.capture.core.flow.json.JsonText;
import sdk.capture.core.flow.json.JsonTreeBuilder;
import sdk.capture.core.flow.json.JsonValue;
import sdk.capture.core.flow.json.LongFormat;
import sdk.capture.core.flow.json.NamingPolicy;
import sdk.capture.core.flow.json.PendingCall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

/**
 * Builds a JSON body from the payload and device details, picks an endpoint, and sends it
 * asynchronously. The response goes to SessionResponseCallback.
 */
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
    TrustedSession session = TrustedSession.from(appContext);
    Context base = baseContext;
    SdkConfigPayload requestData = this.requestData;
    boolean includeDeviceInfo = this.includeDeviceInfo;
    Context appContext = this.appContext;
    CaptureCache.RequestParams requestParams = new CaptureCache.RequestParams(appContext, requestData);
    // Fails fast if from() gave no session, before any body is built.
    Objects.requireNonNull(session);
    JsonExcluder excluder = JsonExcluder.standard;
    LongFormat longFormat = LongFormat.DEFAULT;
    NamingPolicy namingPolicy = NamingPolicy.IDENTITY;
    HashMap map = new HashMap<>();
    ArrayList primaryList = new ArrayList<>();
    ArrayList secondaryList = new ArrayList<>();
    int size = primaryList.size();
    // Combined is primary reversed, followed by secondary reversed. Both lists are empty here, so
    // it stays empty with capacity 0 + 0 + 3 = 3.
    int capacity = secondaryList.size() + size + 3;
    ArrayList combined = new ArrayList<>(capacity);
    combined.addAll(primaryList);
    Collections.reverse(combined);
    ArrayList reversedSecondary = new ArrayList<>(secondaryList);
    Collections.reverse(reversedSecondary);
    combined.addAll(reversedSecondary);
    Gson gateway = new Gson(excluder, namingPolicy, map, false, longFormat, combined);
    JsonRecord body = new JsonRecord();
    // Without a resume token the body carries the client id, attributes and build details. With
    // one it carries the resume fields instead.
    if ((requestData.resumeToken == null ? 0 : 1) != 1) {
      body.put(TrustedSession.decode('\ud6cc', 165, 14).intern(), requestData.clientId);
      ArrayList<String> attributes = requestData.attributes;
      JsonValue attributesValue;
      // Attributes are serialised through the gateway into one JSON tree. A null list is written
      // as JSON null.
      if ((attributes == null ? 0 : 1) != 0) {
        Class attributesClass = attributes.getClass();
        JsonTreeBuilder treeBuilder = new JsonTreeBuilder();
        gateway.writeTo(attributes, attributesClass, treeBuilder);
        // A non-empty stack means the writer left an element open. This throws rather than sending
        // a partial tree.
        if (!treeBuilder.stack.isEmpty()) {
          String message = new StringBuilder("Expected one JSON element but was ").append(treeBuilder.stack).toString();
          throw new IllegalStateException(message);
        }
        attributesValue = treeBuilder.result;
      } else {
        int rotation = TrustedSession.rotationSlot + 73;
        TrustedSession.rotationCounter = rotation % 128;
        int parity = rotation % 2;
        attributesValue = JsonNullValue.INSTANCE;
      }
      body.put(TrustedSession.decode('\0', 179, 2).intern(), attributesValue);
      // The device list is added only when includeDeviceInfo is set. The cache read task passes
      // true.
      if (includeDeviceInfo) {
        JsonList deviceList = new JsonList();
        String entry = TrustedSession.decode('\u917b', 181, 13).intern();
        deviceList.elements.add(entry == null ? JsonNullValue.INSTANCE : new JsonText(entry));
        body.put(TrustedSession.decode('\0', 194, 4).intern(), deviceList);
      }
      body.put(TrustedSession.decode('\0', 198, 19).intern(), requestData.platform);
      body.put(TrustedSession.decode('\u0d00', 217, 19).intern(), requestData.summary);
      body.put(TrustedSession.decode('\ucec8', 236, 12).intern(), requestData.locale);
      body.put(TrustedSession.decode('\0', 248, 8).intern(), TrustedSession.deviceId);
      body.put(TrustedSession.decode('\ud844', 256, 10).intern(), Build.MANUFACTURER);
      body.put(TrustedSession.decode('\0', 266, 11).intern(), Build.MODEL);
      body.put(TrustedSession.decode('\u657d', 277, 15).intern(), Build.VERSION.RELEASE);
      body.put(TrustedSession.decode('\u0b6a', 292, 12).intern(), TrustedSession.decode('\u5fe9', 304, 7).intern());
      body.put(TrustedSession.decode('\0', 311, 11).intern(), Build.BRAND);
      body.put(TrustedSession.decode('\u5d93', 322, 16).intern(), Build.BOOTLOADER);
      body.put(TrustedSession.decode('\u8ff9', 338, 17).intern(), Build.FINGERPRINT);
      body.put(TrustedSession.decode('\u836b', 355, 16).intern(), Integer.valueOf(Build.VERSION.SDK_INT));
      body.put(TrustedSession.decode('\u4698', 371, 13).intern(), TrustedSession.packageName);
      String versionKey = TrustedSession.decode('\0', 384, 11).intern();
      VersionInfo version = BuildInfo.current;
      body.put(versionKey, "8.10.0");
      body.put(TrustedSession.decode('\ua938', 395, 13).intern(), Integer.valueOf(SdkSettings.validationCounter));
      body.put(TrustedSession.decode('\0', 408, 32).intern(), CaptureHost.tag);
      // Arrays.toString gives a bracketed, comma-separated list, e.g. "[arm64-v8a, armeabi-v7a]".
      body.put(TrustedSession.decode('\0', 440, 19).intern(), Arrays.toString(Build.SUPPORTED_ABIS));
    } else {
      body.put(TrustedSession.decode('\u31d7', 459, 7).intern(), requestData.resumeToken);
      body.put(TrustedSession.decode('\0', 466, 4).intern(), Integer.valueOf(1));
      body.put(TrustedSession.decode('\ud6f7', 470, 3).intern(), Integer.valueOf(1));
      body.put(TrustedSession.decode('\ua0fa', 473, 4).intern(), com.jalvolia.zoom.sdk.p_2.q);
      body.put(TrustedSession.decode('\u15d6', 477, 5).intern(), requestData.outcome);
      body.put(TrustedSession.decode('\uc3a0', 482, 2).intern(), SdkSettings.licenseKey);
      body.put(TrustedSession.decode('\ud5b0', 484, 2).intern(), TrustedSession.packageName);
      body.put(TrustedSession.decode('\u513d', 486, 2).intern(), Build.MODEL);
      String versionKey = TrustedSession.decode('\0', 488, 2).intern();
      VersionInfo version = BuildInfo.current;
      body.put(versionKey, "8.10.0");
      // A fresh random UUID each time, so no two resume bodies are identical.
      body.put(TrustedSession.decode('\0', 490, 4).intern(), UUID.randomUUID().toString());
      body.put(TrustedSession.decode('\0', 494, 5).intern(), "");
      body.put(TrustedSession.decode('\u71f6', 499, 8).intern(), "");
      body.put(TrustedSession.decode('\0', 507, 2).intern(), TrustedSession.deviceId);
      JsonList maskedList = new JsonList();
      // maskString hides "z7" at random positions in a 32-character hex string, so this value
      // differs on every call.
      String masked = CaptureUtils.maskString("z7");
      maskedList.elements.add(masked == null ? JsonNullValue.INSTANCE : new JsonText(masked));
      // Uses the same key (offset 179, length 2) that holds the attributes in the other branch.
      body.put(TrustedSession.decode('\0', 179, 2).intern(), maskedList);
    }
    String overrideKey = requestData.overrideKey;
    String endpoint;
    // An override key counts only when non-null and non-empty. An empty one falls back to the
    // default endpoint.
    if ((overrideKey != null ? 0 : 1) != 1 && !overrideKey.isEmpty()) {
      int rotation = TrustedSession.rotationSlot + 69;
      TrustedSession.rotationCounter = rotation % 128;
      int offset;
      int length;
      // The parity of rotationSlot + 69 picks the key and endpoint offsets. For example, slot 10
      // gives 79, which is odd, so the second branch runs and rotationCounter becomes 79.
      if (rotation % 2 == 0) {
        body.put(TrustedSession.decode('\u32b3', 14326, 50).intern(), overrideKey);
        offset = 2290;
        length = 124;
      } else {
        body.put(TrustedSession.decode('\u32b3', 509, 15).intern(), overrideKey);
        offset = 524;
        length = 53;
      }
      endpoint = TrustedSession.decode('\u21f0', offset, length).intern();
    } else {
      endpoint = TrustedSession.decode('\0', 577, 46).intern();
      int rotation = TrustedSession.rotationSlot + 21;
      TrustedSession.rotationCounter = rotation % 128;
      int parity = rotation % 2;
    }
    // Only BuildException is caught. The request is then not sent, and the callback is never
    // invoked.
    try {
      ApiRequest request = RequestFactory.build(base, endpoint, body);
      ed call = session.httpClient.prepareCall(request);
      SessionResponseCallback callback = new SessionResponseCallback(requestParams);
      ((PendingCall) call).dispatch(callback);
    } catch (RequestFactory.BuildException e) {
      e.printStackTrace();
    }
  }
}
