package com.dradatro.batutordata.dagger.modules;

import com.dradatro.batutordata.data.repository.BATDRepositoryGeneralData;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link BATDRepositoryGeneralData}.
 */
public final class BATDRepositoryModule_ProvidesBATDRepositoryGeneralDataFactory implements Factory<BATDRepositoryGeneralData> {
  /**
   * Calls the module on every get(). One shared repository per component exists only because the
   * component wraps this factory in DoubleCheck.
   */
  private final BATDRepositoryModule module;

  /**
   * Creates a BATDRepositoryModule_ProvidesBATDRepositoryGeneralDataFactory instance.
   *
   * @param module a BATDRepositoryModule instance
   */
  public BATDRepositoryModule_ProvidesBATDRepositoryGeneralDataFactory(
      BATDRepositoryModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryModule_ProvidesBATDRepositoryGeneralDataFactory create(
      BATDRepositoryModule module) {
    return new BATDRepositoryModule_ProvidesBATDRepositoryGeneralDataFactory(module);
  }

  @Override
  public BATDRepositoryGeneralData get() {
    // The result goes into the general data presenter when that presenter is passed to the
    // component's inject method.
    return providesBATDRepositoryGeneralData(module);
  }

  /**
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryGeneralData providesBATDRepositoryGeneralData(
      BATDRepositoryModule module) {
    // A null repository from the module fails here with NullPointerException and this message, so
    // it never reaches a presenter.
    return Objects.requireNonNull(module.providesBATDRepositoryGeneralData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
