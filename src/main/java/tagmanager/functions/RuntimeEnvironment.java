package tagmanager.functions;

public final class RuntimeEnvironment {
  /**
   * Both fields are resolved once, when the class is initialised.
   */
  public static final Class<?> memoryClass = tryLoadingClass("libcore.io.Memory");

  public static final boolean robolectricPresent = tryLoadingClass("org.robolectric.Robolectric") != null;

  /**
   * Returns true on the Android runtime when not running under Robolectric.
   */
  public static boolean isAndroidRuntime() {
    return memoryClass != null && !robolectricPresent;
  }

  /**
   * Attempts to load the class and return null in case of error.
   */
  private static Class<?> tryLoadingClass(String className) {
    // Throwable is caught so that a missing or unlinkable class yields null instead of failing
    // class initialisation.
    try {
      return Class.forName(className);
    } catch (Throwable t) {
      return null;
    }
  }
}
