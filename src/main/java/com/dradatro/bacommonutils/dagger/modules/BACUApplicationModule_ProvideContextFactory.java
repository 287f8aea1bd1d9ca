/*
 * Supplies the Context held by a BACUApplicationModule and fails fast on null. get() delegates to
 * the static provideContext, which calls the module again on every call; the component wraps this
 * factory in DoubleCheck to reuse one result.
 */
package com.dradatro.bacommonutils.dagger.modules;

import android.content.Context;

import protection.strings.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BACUApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final BACUApplicationModule module;

  public BACUApplicationModule_ProvideContextFactory(BACUApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BACUApplicationModule_ProvideContextFactory create(BACUApplicationModule module) {
    return new BACUApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BACUApplicationModule instance) {
    // A null Context from the module throws NullPointerException with the message from
    // StringDecoder.
    return Preconditions.checkNotNull(instance.provideContext(), StringDecoder.decode("19485"));
  }
}
