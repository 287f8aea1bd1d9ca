/*
 * Builds a BAIApplicationComponent that exposes one shared Application and Context taken from a
 * BAIApplicationModule. The outer class cannot be instantiated and only offers builder(). build()
 * checks that the module was set and returns a private BAIApplicationComponentImpl. Its initialize
 * wraps each module factory in DoubleCheck, so each provide method runs at most once and its
 * result is reused.
 */
package com.dradatro.bainterceptormodule.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.bainterceptormodule.dagger.modules.BAIApplicationModule;
import com.dradatro.bainterceptormodule.dagger.modules.BAIApplicationModule_ProvideApplicationFactory;
import com.dradatro.bainterceptormodule.dagger.modules.BAIApplicationModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBAIApplicationComponent {
  private DaggerBAIApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class BAIApplicationComponentImpl implements BAIApplicationComponent {
    private final BAIApplicationComponentImpl bAIApplicationComponentImpl = this;

    private Provider<Application> provideApplicationProvider;

    private Provider<Context> provideContextProvider;

    private BAIApplicationComponentImpl(BAIApplicationModule aIApplicationModuleParam) {

      // Must run before application() or context(), since both read provider fields that are null
      // until initialize assigns them.
      initialize(aIApplicationModuleParam);
    }

    /**
     * Creating the providers does not call the module: provideApplication and provideContext run
     * on the first application() or context() call.
     */
    private void initialize(final BAIApplicationModule aIApplicationModuleParam) {
      this.provideApplicationProvider =
          DoubleCheck.provider(
              BAIApplicationModule_ProvideApplicationFactory.create(aIApplicationModuleParam));
      this.provideContextProvider =
          DoubleCheck.provider(
              BAIApplicationModule_ProvideContextFactory.create(aIApplicationModuleParam));
    }

    @Override
    public Application application() {
      return provideApplicationProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }
  }

  public static final class Builder {
    private BAIApplicationModule bAIApplicationModule;

    private Builder() {
    }

    public Builder bAIApplicationModule(BAIApplicationModule bAIApplicationModule) {
      // A null module is rejected immediately with NullPointerException.
      this.bAIApplicationModule = Preconditions.checkNotNull(bAIApplicationModule);
      return this;
    }

    public BAIApplicationComponent build() {
      // Throws IllegalStateException naming BAIApplicationModule when the setter was skipped.
      Preconditions.checkBuilderRequirement(bAIApplicationModule, BAIApplicationModule.class);
      return new BAIApplicationComponentImpl(bAIApplicationModule);
    }
  }
}
