package app.background.tasks;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OverrideConfig {
    public static JSONArray overrides = new JSONArray();

    static {
        try {
            JSONObject j1 = new JSONObject();
            j1.put("type", ZoomConfigKey.YOUR_ZOOM_IMAGE_OVERRIDE);
            j1.put("overrideKey", "");
            j1.put("overrideValue", "");
            j1.put("minValue", null);
            j1.put("maxValue", null);
            overrides.put(j1);

            JSONObject j2 = new JSONObject();
            j2.put("type", ZoomConfigKey.CLICKABLE_READY_SCREEN_SUBTEXT);
            j2.put("overrideKey", "");
            j2.put("overrideValue", "");
            j2.put("minValue", null);
            j2.put("maxValue", null);
            overrides.put(j2);

            JSONObject j3 = new JSONObject();
            j3.put("type", ZoomConfigKey.FRAME_SIZE);
            j3.put("overrideKey", "");
            j3.put("overrideValue", "");
            j3.put("minValue", 0.35f);
            j3.put("maxValue", 0.9f);
            overrides.put(j3);

            JSONObject j4 = new JSONObject();
            j4.put("type", ZoomConfigKey.FRAME_TOP_MARGIN);
            j4.put("overrideKey", "");
            j4.put("overrideValue", "");
            j4.put("minValue", 5);
            j4.put("maxValue", 30);
            overrides.put(j4);

            JSONObject j5 = new JSONObject();
            j5.put("type", ZoomConfigKey.LOW_LIGHT_MODE);
            j5.put("overrideKey", "");
            j5.put("overrideValue", "");
            j5.put("minValue", null);
            j5.put("maxValue", null);
            overrides.put(j5);

            JSONObject j6 = new JSONObject();
            j6.put("type", ZoomConfigKey.FEEDBACK_BAR_SIZE);
            j6.put("overrideKey", "");
            j6.put("overrideValue", "");
            j6.put("minValue", null);
            j6.put("maxValue", null);
            overrides.put(j6);

            JSONObject j7 = new JSONObject();
            j7.put("type", ZoomConfigKey.FEEDBACK_BAR_TOP_MARGIN);
            j7.put("overrideKey", "");
            j7.put("overrideValue", "");
            j7.put("minValue", null);
            j7.put("maxValue", null);
            overrides.put(j7);

            JSONObject j8 = new JSONObject();
            j8.put("type", ZoomConfigKey.GET_READY_TO_ZOOM);
            j8.put("overrideKey", "");
            j8.put("overrideValue", "");
            j8.put("minValue", null);
            j8.put("maxValue", null);
            overrides.put(j8);

            JSONObject j9 = new JSONObject();
            j9.put("type", ZoomConfigKey.RETRY_SIDE_BY_SIDE);
            j9.put("overrideKey", "");
            j9.put("overrideValue", "");
            j9.put("minValue", null);
            j9.put("maxValue", null);
            overrides.put(j9);

            JSONObject j10 = new JSONObject();
            j10.put("type", ZoomConfigKey.INTERFACE_ENTRY_TRANSITION_TIME);
            j10.put("overrideKey", "ac_zitt");
            j10.put("overrideValue", "");
            j10.put("minValue", 0.1d);
            j10.put("maxValue", 2.0d);
            overrides.put(j10);

            JSONObject j11 = new JSONObject();
            j11.put("type", ZoomConfigKey.OPAQUE_BACKGROUNDS);
            j11.put("overrideKey", "");
            j11.put("overrideValue", "");
            j11.put("minValue", null);
            j11.put("maxValue", null);
            overrides.put(j11);

            JSONObject j12 = new JSONObject();
            j12.put("type", ZoomConfigKey.OPAQUE_OVAL_STROKE);
            j12.put("overrideKey", "");
            j12.put("overrideValue", "");
            j12.put("minValue", null);
            j12.put("maxValue", null);
            overrides.put(j12);
        } catch (Exception e) {
        }
    }
}
