package com.dradatro.batutordata.dagger.modules;

import com.dradatro.batutordata.data.repository.BATDRepositoryAddressData;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link BATDRepositoryAddressData}.
 */
public final class BATDRepositoryModule_ProvidesBATDRepositoryAddressDataFactory implements Factory<BATDRepositoryAddressData> {
  /**
   * Calls the module on every get(). One shared repository per component exists only because the
   * component wraps this factory in DoubleCheck.
   */
  private final BATDRepositoryModule module;

  /**
   * Creates a BATDRepositoryModule_ProvidesBATDRepositoryAddressDataFactory instance.
   *
   * @param module a BATDRepositoryModule instance
   */
  public BATDRepositoryModule_ProvidesBATDRepositoryAddressDataFactory(
      BATDRepositoryModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryModule_ProvidesBATDRepositoryAddressDataFactory create(
      BATDRepositoryModule module) {
    return new BATDRepositoryModule_ProvidesBATDRepositoryAddressDataFactory(module);
  }

  @Override
  public BATDRepositoryAddressData get() {
    // The result goes into the address presenter when that presenter is passed to the component's
    // inject method.
    return providesBATDRepositoryAddressData(module);
  }

  /**
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryAddressData providesBATDRepositoryAddressData(
      BATDRepositoryModule module) {
    // A null repository from the module fails here with NullPointerException and this message, so
    // it never reaches a presenter.
    return Objects.requireNonNull(module.providesBATDRepositoryAddressData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
