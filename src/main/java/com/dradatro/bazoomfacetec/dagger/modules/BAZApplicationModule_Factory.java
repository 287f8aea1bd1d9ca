/*
 * Creates a new BAZApplicationModule on each get() by pulling an Application and a Context from
 * the two providers given at construction and passing them to the module's constructor;
 * newInstance does the same from values the caller already holds.
 */
package com.dradatro.bazoomfacetec.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BAZApplicationModule_Factory implements Factory<BAZApplicationModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> applicationContextProvider;

  public BAZApplicationModule_Factory(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BAZApplicationModule get() {
    // Nothing is cached here: each call asks both providers again, application first and then
    // context, and builds a new module.
    return newInstance(applicationProvider.get(), applicationContextProvider.get());
  }

  public static BAZApplicationModule_Factory create(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    return new BAZApplicationModule_Factory(applicationProvider, applicationContextProvider);
  }

  public static BAZApplicationModule newInstance(Application application, Context context) {
    return new BAZApplicationModule(application, context);
  }
}
