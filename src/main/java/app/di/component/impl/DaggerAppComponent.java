/*
 * Serves the Application and Context held by an AppModule through cached providers, so each
 * accessor returns the same instance on every call after the first.
 */
package app.di.component.impl;

import android.app.Application;
import android.content.Context;

import com.dradatro.bainterceptormodule.dagger.components.BAIApplicationComponent;

import javax.inject.Provider;

import app.di.module2.AppModule;
import app.di.module2.ApplicationFactory;
import app.di.module2.ContextFactory;

public final class DaggerAppComponent implements BAIApplicationComponent {
  public Provider<Application> applicationProvider;
  public Provider<Context> contextProvider;

  public static AppDependencies builder() {
    return new AppDependencies();
  }

  public DaggerAppComponent(AppModule appModule, AppDependencies appDependencies) {
    Provider provider = new ApplicationFactory(appModule);
    // wrap each provider so its value is created once and cached
    if (!(provider instanceof dagger.internal.DoubleCheck)) {
      provider = dagger.internal.DoubleCheck.provider(provider);
    }
    this.applicationProvider = provider;
    Provider provider2 = new ContextFactory(appModule);
    if (!(provider2 instanceof dagger.internal.DoubleCheck)) {
      provider2 = dagger.internal.DoubleCheck.provider(provider2);
    }
    this.contextProvider = provider2;
  }

  @Override
  public Application application() {
    // The first call runs ApplicationFactory.get, which throws if the module's application is
    // null. Later calls return the cached value.
    return this.applicationProvider.get();
  }

  @Override
  public Context context() {
    return this.contextProvider.get();
  }
}
