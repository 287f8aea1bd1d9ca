package com.dradatro.bacommonutils;

/**
 * Variable ids of this module's data-binding layouts, as its DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int noDigits = 1;

  public static final int title = 2;

  public static final int txtTitleName = 3;
}
