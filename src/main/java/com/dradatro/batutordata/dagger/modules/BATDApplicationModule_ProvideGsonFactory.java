package com.dradatro.batutordata.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link Gson}.
 */
public final class BATDApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The module's provideGson() runs on every get(). A single shared Gson comes only from the
   * component's DoubleCheck wrapper.
   */
  private final BATDApplicationModule module;

  /**
   * Creates a BATDApplicationModule_ProvideGsonFactory instance.
   *
   * @param module a BATDApplicationModule instance
   */
  public BATDApplicationModule_ProvideGsonFactory(BATDApplicationModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDApplicationModule instance
   */
  public static BATDApplicationModule_ProvideGsonFactory create(BATDApplicationModule module) {
    return new BATDApplicationModule_ProvideGsonFactory(module);
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  /**
   * @param module a BATDApplicationModule instance
   */
  public static Gson provideGson(BATDApplicationModule module) {
    // A null Gson from the module fails here with NullPointerException and this message, so it is
    // never handed out.
    return Objects.requireNonNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
