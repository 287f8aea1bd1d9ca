/*
 * Holds screen and viewport size, colour depth and language for a hit and merges them into another
 * such record.
 */
package tagmanager.functions;

import android.text.TextUtils;

import tagmanager.analytics.HitData;

import java.util.HashMap;

public final class ScreenInfo extends HitData {
  public String language;
  public int screenColors;
  public int screenHeight;
  public int screenWidth;
  public int viewportHeight;
  public int viewportWidth;

  @Override
  public final void mergeInto(HitData other) {
    // The target must be a ScreenInfo, or the cast throws ClassCastException.
    ScreenInfo screenInfo = (ScreenInfo) other;
    int screenColors = this.screenColors;
    // Zero means unset: only non-zero numbers and non-empty language overwrite the target, so
    // merging a record with screenWidth 0 and screenHeight 800 changes only the target's height.
    if (screenColors != 0) {
      screenInfo.screenColors = screenColors;
    }
    int screenWidth = this.screenWidth;
    if (screenWidth != 0) {
      screenInfo.screenWidth = screenWidth;
    }
    int screenHeight = this.screenHeight;
    if (screenHeight != 0) {
      screenInfo.screenHeight = screenHeight;
    }
    int viewportWidth = this.viewportWidth;
    if (viewportWidth != 0) {
      screenInfo.viewportWidth = viewportWidth;
    }
    int viewportHeight = this.viewportHeight;
    if (viewportHeight != 0) {
      screenInfo.viewportHeight = viewportHeight;
    }
    if (!TextUtils.isEmpty(this.language)) {
      screenInfo.language = this.language;
    }
  }

  @Override
  public final String toString() {
    // All six fields go in even when zero or null; the map gives no key order, and
    // HitData.formatObject builds the text.
    HashMap hashMap = new HashMap();
    hashMap.put("language", this.language);
    hashMap.put("screenColors", this.screenColors);
    hashMap.put("screenWidth", this.screenWidth);
    hashMap.put("screenHeight", this.screenHeight);
    hashMap.put("viewportWidth", this.viewportWidth);
    hashMap.put("viewportHeight", this.viewportHeight);
    return HitData.formatObject((Object) hashMap);
  }
}
