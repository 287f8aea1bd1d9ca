/*
 * Builds the application-wide object graph. A Builder takes one BATDApplicationModule, build()
 * checks that it was given, and the private constructor wraps each of the module's three factories
 * in a caching provider. application(), context() and gson() then return the same object on every
 * call for the life of one component instance.
 */
package com.dradatro.batutordata.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.batutordata.dagger.modules.BATDApplicationModule;
import com.dradatro.batutordata.dagger.modules.BATDApplicationModule_ProvideApplicationFactory;
import com.dradatro.batutordata.dagger.modules.BATDApplicationModule_ProvideContextFactory;
import com.dradatro.batutordata.dagger.modules.BATDApplicationModule_ProvideGsonFactory;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerBATDApplicationComponent implements BATDApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private DaggerBATDApplicationComponent(BATDApplicationModule bATDApplicationModuleParam) {

    initialize(bATDApplicationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BATDApplicationModule bATDApplicationModuleParam) {
    // DoubleCheck makes each binding a singleton within this component: the first get() calls the
    // module and keeps the result, and later calls return that stored object, so the module runs
    // once per binding.
    this.provideApplicationProvider = DoubleCheck.provider(BATDApplicationModule_ProvideApplicationFactory.create(bATDApplicationModuleParam));
    this.provideContextProvider = DoubleCheck.provider(BATDApplicationModule_ProvideContextFactory.create(bATDApplicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(BATDApplicationModule_ProvideGsonFactory.create(bATDApplicationModuleParam));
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
  public Gson gson() {
    return provideGsonProvider.get();
  }

  public static final class Builder {
    private BATDApplicationModule bATDApplicationModule;

    private Builder() {
    }

    public Builder bATDApplicationModule(BATDApplicationModule bATDApplicationModule) {
      // Null is rejected here at once with a NullPointerException, so build() only has to catch
      // the case where this setter was never called.
      this.bATDApplicationModule = Objects.requireNonNull(bATDApplicationModule);
      return this;
    }

    public BATDApplicationComponent build() {
      // Throws IllegalStateException when the module was never set, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(bATDApplicationModule, BATDApplicationModule.class);
      return new DaggerBATDApplicationComponent(bATDApplicationModule);
    }
  }
}
