/*
 * Assembles the application-wide object graph: the Builder takes the one BAMSApplicationModule,
 * build() checks that it was supplied and passes it to the private constructor, and initialize()
 * wraps the module's Application, Context and Gson factories in DoubleCheck providers. The three
 * accessor methods then read from those providers. Each value is therefore created by the module
 * on its first request, and the same instance is returned for the rest of the component's
 * lifetime.
 */
package com.dradatro.bamobileservices.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.bamobileservices.dagger.modules.BAMSApplicationModule;
import com.dradatro.bamobileservices.dagger.modules.BAMSApplicationModule_ProvideApplicationFactory;
import com.dradatro.bamobileservices.dagger.modules.BAMSApplicationModule_ProvideContextFactory;
import com.dradatro.bamobileservices.dagger.modules.BAMSApplicationModule_ProvideGsonFactory;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerBAMSApplicationComponent implements BAMSApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private DaggerBAMSApplicationComponent(BAMSApplicationModule bAMSApplicationModuleParam) {

    initialize(bAMSApplicationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck caches the first value it obtains, using double-checked locking, so later calls
   * from any thread return that same object instead of calling the module again.
   */
  private void initialize(final BAMSApplicationModule bAMSApplicationModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(BAMSApplicationModule_ProvideApplicationFactory.create(bAMSApplicationModuleParam));
    this.provideContextProvider = DoubleCheck.provider(BAMSApplicationModule_ProvideContextFactory.create(bAMSApplicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(BAMSApplicationModule_ProvideGsonFactory.create(bAMSApplicationModuleParam));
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
    private BAMSApplicationModule bAMSApplicationModule;

    private Builder() {
    }

    public Builder bAMSApplicationModule(BAMSApplicationModule bAMSApplicationModule) {
      this.bAMSApplicationModule = Objects.requireNonNull(bAMSApplicationModule);
      return this;
    }

    public BAMSApplicationComponent build() {
      // Throws IllegalStateException if bAMSApplicationModule() was never called, because none of
      // the providers can be built without a module.
      Preconditions.checkBuilderRequirement(bAMSApplicationModule, BAMSApplicationModule.class);
      return new DaggerBAMSApplicationComponent(bAMSApplicationModule);
    }
  }
}
