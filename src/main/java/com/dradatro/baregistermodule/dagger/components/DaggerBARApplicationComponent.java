/*
 * Builds an application-level object graph from one BARApplicationModule. The Builder collects the
 * module, and build() checks it was set and passes it to the private constructor. initialize then
 * wraps each of the module's three provider factories in DoubleCheck. application(), context() and
 * getGson() read through those wrappers, so each value comes from the module on its first request
 * and the same instance is returned after that.
 */
package com.dradatro.baregistermodule.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.baregistermodule.dagger.modules.BARApplicationModule;
import com.dradatro.baregistermodule.dagger.modules.BARApplicationModule_ProvideApplicationFactory;
import com.dradatro.baregistermodule.dagger.modules.BARApplicationModule_ProvideContextFactory;
import com.dradatro.baregistermodule.dagger.modules.BARApplicationModule_ProvideGsonFactory;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerBARApplicationComponent implements BARApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private DaggerBARApplicationComponent(BARApplicationModule bARApplicationModuleParam) {

    initialize(bARApplicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(BARApplicationModule bARApplicationModuleParam) {
    // DoubleCheck keeps the first result of the wrapped factory, so each module provide method
    // runs at most once per component instance, however often the accessors are called.
    this.provideApplicationProvider = DoubleCheck.provider(BARApplicationModule_ProvideApplicationFactory.create(bARApplicationModuleParam));
    this.provideContextProvider = DoubleCheck.provider(BARApplicationModule_ProvideContextFactory.create(bARApplicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(BARApplicationModule_ProvideGsonFactory.create(bARApplicationModuleParam));
  }

  @Override
   public Application application() {
    return this.provideApplicationProvider.get();
  }

  @Override
   public Context context() {
    return this.provideContextProvider.get();
  }

  @Override
   public Gson getGson() {
    return this.provideGsonProvider.get();
  }

  public static final class Builder {
    private BARApplicationModule bARApplicationModule;

    private Builder() {
    }

    public Builder bARApplicationModule(BARApplicationModule bARApplicationModule) {
      // A null module is refused here, at the setter, rather than later in build().
      this.bARApplicationModule = Objects.requireNonNull(bARApplicationModule);
      return this;
    }

    public BARApplicationComponent build() {
      // Since the setter already refuses null, this check only fails when
      // bARApplicationModule(...) was never called before build().
      Preconditions.checkBuilderRequirement(bARApplicationModule, BARApplicationModule.class);
      return new DaggerBARApplicationComponent(bARApplicationModule);
    }
  }
}
