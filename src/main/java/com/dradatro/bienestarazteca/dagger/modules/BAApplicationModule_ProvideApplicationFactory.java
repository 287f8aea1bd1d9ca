/*
 * Supplies the Application held by a BAApplicationModule. get() delegates to the static
 * provideApplication(), which calls the module method on each call and checks the result.
 */
package com.dradatro.bienestarazteca.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BAApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final BAApplicationModule module;

  public BAApplicationModule_ProvideApplicationFactory(BAApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BAApplicationModule_ProvideApplicationFactory create(BAApplicationModule module) {
    return new BAApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BAApplicationModule instance) {
    // A null from the module's provideApplication() throws NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
