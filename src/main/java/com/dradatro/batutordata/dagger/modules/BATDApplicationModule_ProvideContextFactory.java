package com.dradatro.batutordata.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link Context}.
 */
public final class BATDApplicationModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The module's provideContext() runs on every get(). Reuse depends on the component wrapping
   * this factory in DoubleCheck.
   */
  private final BATDApplicationModule module;

  /**
   * Creates a BATDApplicationModule_ProvideContextFactory instance.
   *
   * @param module a BATDApplicationModule instance
   */
  public BATDApplicationModule_ProvideContextFactory(BATDApplicationModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDApplicationModule instance
   */
  public static BATDApplicationModule_ProvideContextFactory create(BATDApplicationModule module) {
    return new BATDApplicationModule_ProvideContextFactory(module);
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * @param module a BATDApplicationModule instance
   */
  public static Context provideContext(BATDApplicationModule module) {
    // A null Context from the module fails here with NullPointerException and this message, so it
    // is never injected.
    return Objects.requireNonNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
