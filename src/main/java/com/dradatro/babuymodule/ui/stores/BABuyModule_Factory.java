/*
 * Supplies BABuyModule objects: get and newInstance build a fresh module on every call, while
 * create always returns the one factory held in InstanceHolder.
 */
package com.dradatro.babuymodule.ui.stores;

import dagger.internal.Factory;

public final class BABuyModule_Factory implements Factory<BABuyModule> {
  @Override
  public BABuyModule get() {
    return newInstance();
  }

  public static BABuyModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BABuyModule newInstance() {
    return new BABuyModule();
  }

  public static final class InstanceHolder {
    private static final BABuyModule_Factory INSTANCE = new BABuyModule_Factory();

    private InstanceHolder() {
    }
  }
}
