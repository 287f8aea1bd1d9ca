/*
 * Creates BALApplicationModule instances from an Application and a Context that come from
 * providers. Each get pulls one value from each provider and passes them to newInstance, so every
 * call builds a fresh module.
 */
package com.dradatro.baloginmodule.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BALApplicationModule_Factory implements Factory<BALApplicationModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> applicationContextProvider;

  public BALApplicationModule_Factory(
      Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BALApplicationModule get() {
    // Both providers are asked again on every call, so their own scoping decides whether each
    // module gets the same Application and Context.
    return newInstance(applicationProvider.get(), applicationContextProvider.get());
  }

  public static BALApplicationModule_Factory create(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    return new BALApplicationModule_Factory(applicationProvider, applicationContextProvider);
  }

  public static BALApplicationModule newInstance(Application application, Context context) {
    return new BALApplicationModule(application, context);
  }
}
