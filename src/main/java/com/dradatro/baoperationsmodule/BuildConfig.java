package com.dradatro.baoperationsmodule;

import protection.strings.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("26016");

  public static final String BUILD_TYPE = StringDecoder.decode("26015");
}
