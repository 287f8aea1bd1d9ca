package com.dradatro.bainterceptormodule;

import protection.strings.StringDecoder;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = StringDecoder.decode("23397");
  public static final String FIREBASE_CONFIG = StringDecoder.decode("23398");
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("23399");
}
