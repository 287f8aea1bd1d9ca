/*
 * Creates a new BACUApplicationModule from an Application and a Context pulled from two providers.
 * create() only stores the providers, and each get() reads both and calls newInstance, so every
 * call builds a fresh module with no caching.
 */
package com.dradatro.bacommonutils.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BACUApplicationModule_Factory implements Factory<BACUApplicationModule> {
  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public BACUApplicationModule_Factory(
      Provider<Application> applicationProvider, Provider<Context> contextProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BACUApplicationModule get() {
    // Application is read before Context, matching the module constructor's parameter order.
    return newInstance(applicationProvider.get(), contextProvider.get());
  }

  public static BACUApplicationModule_Factory create(
      Provider<Application> applicationProvider, Provider<Context> contextProvider) {
    return new BACUApplicationModule_Factory(applicationProvider, contextProvider);
  }

  public static BACUApplicationModule newInstance(Application application, Context context) {
    return new BACUApplicationModule(application, context);
  }
}
