package app.di.component.impl;

import com.dradatro.bainterceptormodule.dagger.components.BAIApplicationComponent;

import app.di.module2.AppModule;

import dagger.internal.Preconditions;

/**
 * Builder of DaggerAppComponent: takes the AppModule the component's factories read.
 */
public final class AppDependencies {
  private AppModule appModule;

  AppDependencies() {
  }

  public AppDependencies appModule(AppModule appModule) {
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }

  public BAIApplicationComponent build() {
    Preconditions.checkBuilderRequirement(appModule, AppModule.class);
    return new DaggerAppComponent(appModule, this);
  }
}
