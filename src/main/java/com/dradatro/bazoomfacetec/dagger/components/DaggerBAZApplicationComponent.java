/*
 * Builds an application-level object graph from one BAZApplicationModule. The Builder takes the
 * module, build() checks that it was set, and the constructor wraps each of the module's three
 * factories (Application, Context, Gson) in DoubleCheck, so each value is created on the first
 * request and then reused. The accessor methods only read those cached providers, so repeated
 * calls to context() or getGson() return the same instance for the life of this component.
 */
package com.dradatro.bazoomfacetec.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.bazoomfacetec.dagger.modules.BAZApplicationModule;
import com.dradatro.bazoomfacetec.dagger.modules.BAZApplicationModule_ProvideApplicationFactory;
import com.dradatro.bazoomfacetec.dagger.modules.BAZApplicationModule_ProvideContextFactory;
import com.dradatro.bazoomfacetec.dagger.modules.BAZApplicationModule_ProvideGsonFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBAZApplicationComponent implements BAZApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private DaggerBAZApplicationComponent(BAZApplicationModule bAZApplicationModuleParam) {
    initialize(bAZApplicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three providers are assigned here before the constructor returns, so no accessor can see a
   * null field.
   */
  private void initialize(final BAZApplicationModule bAZApplicationModuleParam) {
    this.provideApplicationProvider =
        DoubleCheck.provider(
            BAZApplicationModule_ProvideApplicationFactory.create(bAZApplicationModuleParam));
    this.provideContextProvider =
        DoubleCheck.provider(
            BAZApplicationModule_ProvideContextFactory.create(bAZApplicationModuleParam));
    this.provideGsonProvider =
        DoubleCheck.provider(
            BAZApplicationModule_ProvideGsonFactory.create(bAZApplicationModuleParam));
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
    private BAZApplicationModule bAZApplicationModule;

    private Builder() {}

    public Builder bAZApplicationModule(BAZApplicationModule bAZApplicationModule) {
      this.bAZApplicationModule = Preconditions.checkNotNull(bAZApplicationModule);
      return this;
    }

    public BAZApplicationComponent build() {
      // Throws if bAZApplicationModule() was never called, because the module has no default here
      // and every provider depends on it.
      Preconditions.checkBuilderRequirement(bAZApplicationModule, BAZApplicationModule.class);
      return new DaggerBAZApplicationComponent(bAZApplicationModule);
    }
  }
}
