package com.dradatro.bacommonutils;

import protection.strings.StringDecoder;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = StringDecoder.decode("18177");
  public static final String FIREBASE_CONFIG = StringDecoder.decode("18178");
  public static final String FLAVOR = StringDecoder.decode("18179");
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("18180");
}
