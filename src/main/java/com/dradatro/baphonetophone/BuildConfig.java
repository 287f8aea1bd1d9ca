package com.dradatro.baphonetophone;

import protection.strings.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("26813");

  public static final String BUILD_TYPE = StringDecoder.decode("26812");
}
