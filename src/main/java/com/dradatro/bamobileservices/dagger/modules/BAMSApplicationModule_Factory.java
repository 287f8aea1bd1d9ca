/*
 * Builds a BAMSApplicationModule from an Application and a Context taken from two providers. get()
 * reads both providers and passes their values to newInstance(), which calls the module's
 * constructor. Each call therefore yields a new module with no caching. newInstance() can also be
 * called directly when both values are already at hand.
 */
package com.dradatro.bamobileservices.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BAMSApplicationModule_Factory implements Factory<BAMSApplicationModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> applicationContextProvider;

  public BAMSApplicationModule_Factory(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static BAMSApplicationModule_Factory create(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    return new BAMSApplicationModule_Factory(applicationProvider, applicationContextProvider);
  }

  public static BAMSApplicationModule newInstance(Application application,
      Context applicationContext) {
    return new BAMSApplicationModule(application, applicationContext);
  }

  @Override
  public BAMSApplicationModule get() {
    return newInstance(applicationProvider.get(), applicationContextProvider.get());
  }
}
