/*
 * Supplies the Application held by a BACUApplicationModule and fails fast on null. get() delegates
 * to the static provideApplication, which calls the module on every call; the component gets its
 * caching from the DoubleCheck wrapper.
 */
package com.dradatro.bacommonutils.dagger.modules;

import android.app.Application;

import protection.strings.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BACUApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  public final BACUApplicationModule module;

  public BACUApplicationModule_ProvideApplicationFactory(BACUApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BACUApplicationModule_ProvideApplicationFactory create(BACUApplicationModule module) {
    return new BACUApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BACUApplicationModule instance) {
    // A null result throws NullPointerException with the message from StringDecoder instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideApplication(), StringDecoder.decode("19483"));
  }
}
