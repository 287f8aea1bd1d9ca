package com.dradatro.bienestarazteca;

/**
 * The app's build constants (Gradle generates this class; the Maven build has one build type, a
 * release build).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dradatro.bienestarazteca";
  public static final String BUILD_TYPE = "release";
}
