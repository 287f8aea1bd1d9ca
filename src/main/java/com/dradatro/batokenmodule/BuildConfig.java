package com.dradatro.batokenmodule;

import protection.strings.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = StringDecoder.decode("32203");

  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("32204");
}
