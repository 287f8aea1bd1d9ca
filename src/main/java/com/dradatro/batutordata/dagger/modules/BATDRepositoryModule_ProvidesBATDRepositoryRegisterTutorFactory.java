package com.dradatro.batutordata.dagger.modules;

import com.dradatro.batutordata.data.repository.BATDRepositoryRegisterTutor;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link BATDRepositoryRegisterTutor}.
 */
public final class BATDRepositoryModule_ProvidesBATDRepositoryRegisterTutorFactory implements Factory<BATDRepositoryRegisterTutor> {
  /**
   * Calls the module on every get(). One shared repository per component exists only because the
   * component wraps this factory in DoubleCheck.
   */
  private final BATDRepositoryModule module;

  /**
   * Creates a BATDRepositoryModule_ProvidesBATDRepositoryRegisterTutorFactory instance.
   *
   * @param module a BATDRepositoryModule instance
   */
  public BATDRepositoryModule_ProvidesBATDRepositoryRegisterTutorFactory(
      BATDRepositoryModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryModule_ProvidesBATDRepositoryRegisterTutorFactory create(
      BATDRepositoryModule module) {
    return new BATDRepositoryModule_ProvidesBATDRepositoryRegisterTutorFactory(module);
  }

  @Override
  public BATDRepositoryRegisterTutor get() {
    // The result goes into the register tutor presenter when that presenter is passed to the
    // component's inject method.
    return providesBATDRepositoryRegisterTutor(module);
  }

  /**
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryRegisterTutor providesBATDRepositoryRegisterTutor(
      BATDRepositoryModule module) {
    // A null repository from the module fails here with NullPointerException and this message, so
    // it never reaches a presenter.
    return Objects.requireNonNull(module.providesBATDRepositoryRegisterTutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
