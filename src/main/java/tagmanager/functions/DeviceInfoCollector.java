/*
 * Builds a ScreenInfo with the default locale's string form and the display size in pixels, read
 * from the owner's context resources. Initialization does nothing, and collection calls
 * checkInitialized before it reads anything.
 */
package tagmanager.functions;

import android.util.DisplayMetrics;

import java.util.Locale;

public final class DeviceInfoCollector extends BaseCollector {
  public DeviceInfoCollector(ContractFragment contractFragment) {
    super(contractFragment);
  }

  @Override
  public final void onInit() {}

  public final ScreenInfo collectDeviceInfo() {
    checkInitialized();
    DisplayMetrics displayMetrics = getOwner().context.getResources().getDisplayMetrics();
    ScreenInfo screenInfo = new ScreenInfo();
    screenInfo.language = ReceiverDetector.localeToString(Locale.getDefault());
    // These are pixel counts for the current display configuration, so width and height swap when
    // the device rotates.
    screenInfo.screenWidth = displayMetrics.widthPixels;
    screenInfo.screenHeight = displayMetrics.heightPixels;
    return screenInfo;
  }
}
