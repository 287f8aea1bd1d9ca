package com.dradatro.basaair;

/**
 * The build's constants for the radar library, as the build tool generates them for a release build (no build
 * tool generates it here).
 */
public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.dradatro.basaair";
}
