package com.dradatro.bataptopaymodule;

import protection.strings.StringDecrypter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Values are looked up by key at runtime.
  public static final String BUILD_TYPE = StringDecrypter.decrypt("32990");
  public static final String LIBRARY_PACKAGE_NAME = StringDecrypter.decrypt("32991");
}
