/*
 * Builds the application-wide object graph from one BALApplicationModule and hands out its
 * Application, Context and Gson. A caller gets a Builder, passes the module and calls build, which
 * checks that the module was set and then runs initialize. Each accessor reads a provider wrapped
 * in DoubleCheck, so each provide method of the module runs at most once per component and later
 * calls return the same cached object.
 */
package com.dradatro.baloginmodule.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.baloginmodule.dagger.modules.BALApplicationModule;
import com.dradatro.baloginmodule.dagger.modules.BALApplicationModule_ProvideApplicationFactory;
import com.dradatro.baloginmodule.dagger.modules.BALApplicationModule_ProvideContextFactory;
import com.dradatro.baloginmodule.dagger.modules.BALApplicationModule_ProvideGsonFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBALApplicationComponent implements BALApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module.
   */
  private DaggerBALApplicationComponent(BALApplicationModule bALApplicationModuleParam) {

    initialize(bALApplicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the module and calls its matching provide method. DoubleCheck stores the
   * first result, so later get calls from any thread return that same instance.
   */
  private void initialize(final BALApplicationModule bALApplicationModuleParam) {

    this.provideApplicationProvider =
        DoubleCheck.provider(
            BALApplicationModule_ProvideApplicationFactory.create(bALApplicationModuleParam));

    this.provideContextProvider =
        DoubleCheck.provider(
            BALApplicationModule_ProvideContextFactory.create(bALApplicationModuleParam));

    this.provideGsonProvider =
        DoubleCheck.provider(
            BALApplicationModule_ProvideGsonFactory.create(bALApplicationModuleParam));
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  public static final class Builder {
    private BALApplicationModule bALApplicationModule;

    private Builder() {}

    public Builder bALApplicationModule(BALApplicationModule bALApplicationModule) {
      // A null module is rejected here at once, so the check in build only fails when this setter
      // was never called.
      this.bALApplicationModule = Preconditions.checkNotNull(bALApplicationModule);
      return this;
    }

    public BALApplicationComponent build() {
      // There is no default module: if bALApplicationModule was never set, this throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(bALApplicationModule, BALApplicationModule.class);
      return new DaggerBALApplicationComponent(bALApplicationModule);
    }
  }
}
