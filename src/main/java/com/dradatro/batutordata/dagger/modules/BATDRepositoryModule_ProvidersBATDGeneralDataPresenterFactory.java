package com.dradatro.batutordata.dagger.modules;

import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link BATDGeneralDataPresenter}.
 */
public final class BATDRepositoryModule_ProvidersBATDGeneralDataPresenterFactory implements Factory<BATDGeneralDataPresenter> {
  /**
   * Calls the module on every get(). One shared presenter per component exists only because the
   * component wraps this factory in DoubleCheck.
   */
  private final BATDRepositoryModule module;

  /**
   * Creates a BATDRepositoryModule_ProvidersBATDGeneralDataPresenterFactory instance.
   *
   * @param module a BATDRepositoryModule instance
   */
  public BATDRepositoryModule_ProvidersBATDGeneralDataPresenterFactory(
      BATDRepositoryModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryModule_ProvidersBATDGeneralDataPresenterFactory create(
      BATDRepositoryModule module) {
    return new BATDRepositoryModule_ProvidersBATDGeneralDataPresenterFactory(module);
  }

  @Override
  public BATDGeneralDataPresenter get() {
    // The presenter comes back without its repository set. That requires a separate inject call on
    // the component.
    return providersBATDGeneralDataPresenter(module);
  }

  /**
   * @param module a BATDRepositoryModule instance
   */
  public static BATDGeneralDataPresenter providersBATDGeneralDataPresenter(
      BATDRepositoryModule module) {
    // A null presenter from the module fails here with NullPointerException and this message, so
    // it never reaches the general data fragment.
    return Objects.requireNonNull(module.providersBATDGeneralDataPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
