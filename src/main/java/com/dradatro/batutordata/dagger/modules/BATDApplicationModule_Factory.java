/*
 * Builds a BATDApplicationModule from an Application and a Context, both taken from providers
 * given to create(). get() reads each provider once and constructs a fresh module on every call,
 * with no caching, while newInstance builds one straight from plain values.
 */
package com.dradatro.batutordata.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BATDApplicationModule_Factory implements Factory<BATDApplicationModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> applicationContextProvider;

  public BATDApplicationModule_Factory(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BATDApplicationModule get() {
    // Application is read before Context, matching the order of the module constructor's
    // parameters. Whatever the two providers return is passed straight to the constructor.
    return newInstance(applicationProvider.get(), applicationContextProvider.get());
  }

  public static BATDApplicationModule_Factory create(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    return new BATDApplicationModule_Factory(applicationProvider, applicationContextProvider);
  }

  public static BATDApplicationModule newInstance(Application applicationParam,
      Context applicationContextParam) {
    return new BATDApplicationModule(applicationParam, applicationContextParam);
  }
}
