/*
 * Creates a BAIApplicationModule from an Application and a Context obtained through two providers.
 * create() only stores the providers, and each get() reads them and hands the values to
 * newInstance. A fresh module is therefore built on every call rather than cached.
 */
package com.dradatro.bainterceptormodule.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BAIApplicationModule_Factory implements Factory<BAIApplicationModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> applicationContextProvider;

  public BAIApplicationModule_Factory(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BAIApplicationModule get() {
    // Application is read first, then Context, and both are passed in the constructor's order.
    return newInstance(applicationProvider.get(), applicationContextProvider.get());
  }

  public static BAIApplicationModule_Factory create(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    return new BAIApplicationModule_Factory(applicationProvider, applicationContextProvider);
  }

  public static BAIApplicationModule newInstance(Application application, Context context) {
    return new BAIApplicationModule(application, context);
  }
}
