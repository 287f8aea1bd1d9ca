/*
 * Builds the application-wide object graph. The Builder takes the single BAApplicationModule, and
 * build() refuses to go on without it. The component then wraps each of the module's three
 * provision factories in DoubleCheck, so the Application, Context and Gson it hands out are each
 * created once per component and reused after that. Callers must set the module before build();
 * after that, application(), context() and gson() simply read through these cached providers.
 */
package com.dradatro.bienestarazteca.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.bienestarazteca.dagger.modules.BAApplicationModule;
import com.dradatro.bienestarazteca.dagger.modules.BAApplicationModule_ProvideApplicationFactory;
import com.dradatro.bienestarazteca.dagger.modules.BAApplicationModule_ProvideContextFactory;
import com.dradatro.bienestarazteca.dagger.modules.BAApplicationModule_ProvideGsonFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBAApplicationComponent {
  private DaggerBAApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BAApplicationModule bAApplicationModule;

    private Builder() {
    }

    public Builder bAApplicationModule(BAApplicationModule bAApplicationModule) {
      // A null module fails here at once with NullPointerException, rather than later at build().
      this.bAApplicationModule = Preconditions.checkNotNull(bAApplicationModule);
      return this;
    }

    public BAApplicationComponent build() {
      // Throws IllegalStateException naming BAApplicationModule if the setter was never called,
      // because each factory below needs the module instance.
      Preconditions.checkBuilderRequirement(bAApplicationModule, BAApplicationModule.class);
      return new BAApplicationComponentImpl(bAApplicationModule);
    }
  }

  private static final class BAApplicationComponentImpl implements BAApplicationComponent {
    private final BAApplicationComponentImpl bAApplicationComponentImpl = this;

    private Provider<Application> provideApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Gson> provideGsonProvider;

    private BAApplicationComponentImpl(BAApplicationModule bAApplicationModuleParam) {
      initialize(bAApplicationModuleParam);
    }

    private void initialize(final BAApplicationModule bAApplicationModuleParam) {
      // DoubleCheck keeps the first result, so the module's provide method runs at most once per
      // component, even when get() is called from several threads.
      this.provideApplicationProvider = DoubleCheck.provider(BAApplicationModule_ProvideApplicationFactory.create(bAApplicationModuleParam));
      this.provideContextProvider = DoubleCheck.provider(BAApplicationModule_ProvideContextFactory.create(bAApplicationModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(BAApplicationModule_ProvideGsonFactory.create(bAApplicationModuleParam));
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
  }
}
