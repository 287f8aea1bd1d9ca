/*
 * Supplies BACUSecurity instances to Dagger: get reads a Context from the stored provider and
 * hands it to newInstance, which calls the one-argument constructor, while create only wraps this
 * factory's own constructor.
 */
package com.dradatro.bacommonutils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator is used to inject the product's dependencies into the product object.
 *
 * @see BACUSecurity#BACUSecurity(Context)
 */
public final class BACUSecurity_Factory implements Factory<BACUSecurity> {
  public final Provider<Context> contextProvider;

  public BACUSecurity_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BACUSecurity_Factory create(Provider<Context> contextProvider) {
    return new BACUSecurity_Factory(contextProvider);
  }

  public static BACUSecurity newInstance(Context context) {
    return new BACUSecurity(context);
  }

  @Override
  public BACUSecurity get() {
    // Each call asks the provider again and builds a new BACUSecurity object.
    return newInstance(contextProvider.get());
  }
}
