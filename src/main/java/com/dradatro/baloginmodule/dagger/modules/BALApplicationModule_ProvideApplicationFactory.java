/*
 * Adapts BALApplicationModule.provideApplication to the Factory interface, so a component can
 * request the Application through a provider. get hands the stored module to the static
 * provideApplication, which calls the module and rejects a null result.
 */
package com.dradatro.baloginmodule.dagger.modules;

import android.app.Application;

import protection.strings.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BALApplicationModule_ProvideApplicationFactory
    implements Factory<Application> {
  private final BALApplicationModule module;

  public BALApplicationModule_ProvideApplicationFactory(BALApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BALApplicationModule_ProvideApplicationFactory create(BALApplicationModule module) {
    return new BALApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the decoded message when the module
   * returns null, so a null Application never reaches a caller.
   */
  public static Application provideApplication(BALApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(),
        StringDecoder.decode("23482")
    );
  }
}
