/*
 * Wires a BACUApplicationModule into a component that hands out one shared Application, Context
 * and BACUSecurity. The builder takes the module and checks that it was supplied. The constructor
 * then runs initialize, which wraps each module factory in DoubleCheck, so the module's provide
 * method runs at most once per provider and later calls get the cached instance. The accessors
 * only read those providers, so they work only on a component made by build().
 */
package com.dradatro.bacommonutils.dagger.components;

import android.app.Application;
import android.content.Context;

import com.dradatro.bacommonutils.BACUSecurity;
import com.dradatro.bacommonutils.dagger.modules.BACUApplicationModule;
import com.dradatro.bacommonutils.dagger.modules.BACUApplicationModule_ProvideApplicationFactory;
import com.dradatro.bacommonutils.dagger.modules.BACUApplicationModule_ProvideBACUSecurityFactory;
import com.dradatro.bacommonutils.dagger.modules.BACUApplicationModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBACUApplicationComponent implements BACUApplicationComponent {
  public Provider<BACUSecurity> providesBACUSecurityProvider;

  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public DaggerBACUApplicationComponent(BACUApplicationModule bACUApplicationModuleParam) {

    // initialize must run here, before any accessor, because the provider fields stay null until
    // it does and application(), bacuSecurity() or context() would throw NullPointerException.
    initialize(bACUApplicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three providers do not depend on each other, so their order does not matter, and
   * DoubleCheck is lazy, so the module is only called on the first get() of each.
   */
  public final void initialize(final BACUApplicationModule bACUApplicationModuleParam) {
    this.applicationProvider =
        DoubleCheck.provider(
            BACUApplicationModule_ProvideApplicationFactory.create(bACUApplicationModuleParam));
    this.contextProvider =
        DoubleCheck.provider(
            BACUApplicationModule_ProvideContextFactory.create(bACUApplicationModuleParam));
    this.providesBACUSecurityProvider =
        DoubleCheck.provider(
            BACUApplicationModule_ProvideBACUSecurityFactory.create(bACUApplicationModuleParam));
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public BACUSecurity bacuSecurity() {
    return providesBACUSecurityProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  public static final class Builder {
    public BACUApplicationModule bACUApplicationModule;

    public Builder() {}

    public Builder bACUApplicationModule(BACUApplicationModule bACUApplicationModule) {
      // A null module is rejected right here with NullPointerException rather than at build().
      this.bACUApplicationModule = Preconditions.checkNotNull(bACUApplicationModule);
      return this;
    }

    public BACUApplicationComponent build() {
      // Throws IllegalStateException naming BACUApplicationModule if the setter was never called.
      Preconditions.checkBuilderRequirement(bACUApplicationModule, BACUApplicationModule.class);
      return new DaggerBACUApplicationComponent(bACUApplicationModule);
    }
  }
}
