/*
 * Creates BAPrettyToast objects for Dagger, a new one on each request, through one shared factory.
 */
package com.dradatro.bienestarazteca.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BAPrettyToast_Factory implements Factory<BAPrettyToast> {
  public BAPrettyToast_Factory() {
  }

  @Override
  public BAPrettyToast get() {
    // Nothing is cached, so each get returns a separate BAPrettyToast.
    return newInstance();
  }

  public static BAPrettyToast_Factory create() {
    // The holder class is initialized on first access, which creates the single shared factory
    // once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static BAPrettyToast newInstance() {
    return new BAPrettyToast();
  }

  private static final class InstanceHolder {
    private static final BAPrettyToast_Factory INSTANCE = new BAPrettyToast_Factory();
  }
}
