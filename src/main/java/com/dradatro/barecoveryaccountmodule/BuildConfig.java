package com.dradatro.barecoveryaccountmodule;

import protection.strings.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("28012");
  public static final String BUILD_TYPE = StringDecoder.decode("28011");
}
