package com.dradatro.batutordata.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link Application}.
 */
public final class BATDApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  /**
   * The module's provideApplication() runs on every get(). Reuse depends on the component wrapping
   * this factory in DoubleCheck.
   */
  private final BATDApplicationModule module;

  /**
   * Creates a BATDApplicationModule_ProvideApplicationFactory instance.
   *
   * @param module a BATDApplicationModule instance
   */
  public BATDApplicationModule_ProvideApplicationFactory(BATDApplicationModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDApplicationModule instance
   */
  public static BATDApplicationModule_ProvideApplicationFactory create(BATDApplicationModule module) {
    return new BATDApplicationModule_ProvideApplicationFactory(module);
  }

  @Override
  public Application get() {
    // Returns whatever the module gives, after the non-null check below.
    return provideApplication(module);
  }

  /**
   * @param module a BATDApplicationModule instance
   */
  public static Application provideApplication(BATDApplicationModule module) {
    // A null from the module fails here with NullPointerException and this fixed message, so it
    // never reaches an injected field.
    return Objects.requireNonNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
