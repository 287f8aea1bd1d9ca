package com.ixrovio.android.currencyedittext;

import protection.strings.StringDecoder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = StringDecoder.decode("41428");

  public static final String BUILD_TYPE = StringDecoder.decode("41429");

  public static final String FLAVOR = StringDecoder.decode("41430");

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = StringDecoder.decode("41431");
}
