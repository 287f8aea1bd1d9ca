/*
 * Adapts BAZApplicationModule.provideApplication() to the Factory interface, calling it again on
 * every get() and rejecting a null result.
 */
package com.dradatro.bazoomfacetec.dagger.modules;

import android.app.Application;

import protection.strings.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BAZApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final BAZApplicationModule module;

  public BAZApplicationModule_ProvideApplicationFactory(BAZApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BAZApplicationModule_ProvideApplicationFactory create(BAZApplicationModule module) {
    return new BAZApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BAZApplicationModule instance) {
    // checkNotNull throws with the decoded message if the module returns null, so callers of get()
    // or of this method never receive null.
    return Preconditions.checkNotNull(instance.provideApplication(), StringDecoder.decode("37740"));
  }
}
