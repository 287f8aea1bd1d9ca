/*
 * Creates BAApplicationModule instances from an Application and a Context that come from
 * providers. get() asks both providers on every call, so each call yields a new module.
 * newInstance() lets callers that already hold the two values skip the providers.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BAApplicationModule_Factory implements Factory<BAApplicationModule> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> applicationContextProvider;

  public BAApplicationModule_Factory(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BAApplicationModule get() {
    // The Application is fetched before the Context, in the constructor's argument order, and
    // neither value is null-checked here.
    return newInstance(applicationProvider.get(), applicationContextProvider.get());
  }

  public static BAApplicationModule_Factory create(Provider<Application> applicationProvider,
      Provider<Context> applicationContextProvider) {
    return new BAApplicationModule_Factory(applicationProvider, applicationContextProvider);
  }

  public static BAApplicationModule newInstance(Application application,
      Context applicationContext) {
    return new BAApplicationModule(application, applicationContext);
  }
}
