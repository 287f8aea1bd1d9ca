/*
 * Hands out one shared factory through create(), held in a nested class that is loaded on first
 * use, while get() and newInstance() each build a new, argument-free BAZUtilsModule.
 */
package com.dradatro.bazoomfacetec.dagger.modules;

import dagger.internal.Factory;

public final class BAZUtilsModule_Factory implements Factory<BAZUtilsModule> {
  @Override
  public BAZUtilsModule get() {
    return newInstance();
  }

  public static BAZUtilsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BAZUtilsModule newInstance() {
    return new BAZUtilsModule();
  }

  private static final class InstanceHolder {
    private static final BAZUtilsModule_Factory INSTANCE = new BAZUtilsModule_Factory();
  }
}
