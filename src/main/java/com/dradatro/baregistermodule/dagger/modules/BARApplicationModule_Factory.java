/*
 * Creates BARApplicationModule instances from two providers, one for the Application and one for
 * the Context. get() asks both providers for a value on every call and passes them to newInstance,
 * which calls the module's constructor. The static create() and newInstance() let callers build
 * the factory or a module directly.
 */
package com.dradatro.baregistermodule.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BARApplicationModule_Factory implements Factory<BARApplicationModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> applicationContextProvider;

  public BARApplicationModule_Factory(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BARApplicationModule get() {
    // Nothing is cached here: each get() builds a new module, asking the application provider
    // first and then the context provider.
    return newInstance(applicationProvider.get(), applicationContextProvider.get());
  }

  public static BARApplicationModule_Factory create(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    return new BARApplicationModule_Factory(applicationProvider, applicationContextProvider);
  }

  public static BARApplicationModule newInstance(Application application, Context context) {
    return new BARApplicationModule(application, context);
  }
}
