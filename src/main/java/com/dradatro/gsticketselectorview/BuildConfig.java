package com.dradatro.gsticketselectorview;

import protection.strings.StringDecoder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;

  public static final String BUILD_TYPE = StringDecoder.decode("39925");

  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode("39926");
}
