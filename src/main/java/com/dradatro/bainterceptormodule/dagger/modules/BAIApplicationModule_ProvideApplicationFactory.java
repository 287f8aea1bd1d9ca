/*
 * Supplies the Application held by a BAIApplicationModule. get() delegates to the static
 * provideApplication, which asks the module on every call; single-instance reuse comes from the
 * component's DoubleCheck wrapper.
 */
package com.dradatro.bainterceptormodule.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BAIApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final BAIApplicationModule module;

  public BAIApplicationModule_ProvideApplicationFactory(BAIApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BAIApplicationModule_ProvideApplicationFactory create(BAIApplicationModule module) {
    return new BAIApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BAIApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's provide method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
