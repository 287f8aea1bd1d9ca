package com.dradatro.badigitalcardmodule;

import protection.strings.StringDecoder;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = StringDecoder.decode("22648");
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("22649");
}
