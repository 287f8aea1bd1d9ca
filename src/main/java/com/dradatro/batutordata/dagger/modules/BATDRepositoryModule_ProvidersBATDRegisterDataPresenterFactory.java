package com.dradatro.batutordata.dagger.modules;

import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link BATDRegisterTutorPresenter}.
 */
public final class BATDRepositoryModule_ProvidersBATDRegisterDataPresenterFactory implements Factory<BATDRegisterTutorPresenter> {
  /**
   * Calls the module on every get(). One shared presenter per component exists only because the
   * component wraps this factory in DoubleCheck.
   */
  private final BATDRepositoryModule module;

  /**
   * Creates a BATDRepositoryModule_ProvidersBATDRegisterDataPresenterFactory instance.
   *
   * @param module a BATDRepositoryModule instance
   */
  public BATDRepositoryModule_ProvidersBATDRegisterDataPresenterFactory(
      BATDRepositoryModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryModule_ProvidersBATDRegisterDataPresenterFactory create(
      BATDRepositoryModule module) {
    return new BATDRepositoryModule_ProvidersBATDRegisterDataPresenterFactory(module);
  }

  @Override
  public BATDRegisterTutorPresenter get() {
    // The presenter comes back without its repository set. That requires a separate inject call on
    // the component.
    return providersBATDRegisterDataPresenter(module);
  }

  /**
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRegisterTutorPresenter providersBATDRegisterDataPresenter(
      BATDRepositoryModule module) {
    // A null presenter from the module fails here with NullPointerException and this message, so
    // it never reaches the register tutor activity.
    return Objects.requireNonNull(module.providersBATDRegisterDataPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
