package com.dradatro.batutordata.dagger.modules;

import com.dradatro.batutordata.presenter.BATDAddressDataPresenter;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * A {@link Factory} for {@link BATDAddressDataPresenter}.
 */
public final class BATDRepositoryModule_ProvidersBATDAddressDataPresenterFactory implements Factory<BATDAddressDataPresenter> {
  /**
   * Calls the module on every get(). One shared presenter per component exists only because the
   * component wraps this factory in DoubleCheck.
   */
  private final BATDRepositoryModule module;

  /**
   * Creates a BATDRepositoryModule_ProvidersBATDAddressDataPresenterFactory instance.
   *
   * @param module a BATDRepositoryModule instance
   */
  public BATDRepositoryModule_ProvidersBATDAddressDataPresenterFactory(BATDRepositoryModule module) {
    this.module = module;
  }

  /**
   * Return a new Factory for the provided module.
   *
   * @param module a BATDRepositoryModule instance
   */
  public static BATDRepositoryModule_ProvidersBATDAddressDataPresenterFactory create(BATDRepositoryModule module) {
    return new BATDRepositoryModule_ProvidersBATDAddressDataPresenterFactory(module);
  }

  @Override
  public BATDAddressDataPresenter get() {
    // The presenter comes back without its repository set. That requires a separate inject call on
    // the component.
    return providersBATDAddressDataPresenter(module);
  }

  /**
   * @param module a BATDRepositoryModule instance
   */
  public static BATDAddressDataPresenter providersBATDAddressDataPresenter(
      BATDRepositoryModule module) {
    // A null presenter from the module fails here with NullPointerException and this message, so
    // it never reaches the address fragment.
    return Objects.requireNonNull(module.providersBATDAddressDataPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
