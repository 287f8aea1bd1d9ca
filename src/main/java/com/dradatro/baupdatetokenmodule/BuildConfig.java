package com.dradatro.baupdatetokenmodule;

import protection.strings.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = StringDecoder.decode("36654");

  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("36655");
}
