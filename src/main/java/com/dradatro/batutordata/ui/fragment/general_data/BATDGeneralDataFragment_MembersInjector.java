/*
 * Places a BATDGeneralDataPresenter into an existing BATDGeneralDataFragment. injectMembers takes
 * a presenter from the provider each time it is called and routes it through injectPresenter. That
 * method writes straight into the package-visible field.
 */
package com.dradatro.batutordata.ui.fragment.general_data;

import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BATDGeneralDataFragment_MembersInjector implements MembersInjector<BATDGeneralDataFragment> {
  private final Provider<BATDGeneralDataPresenter> presenterProvider;

  public BATDGeneralDataFragment_MembersInjector(
      Provider<BATDGeneralDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BATDGeneralDataFragment> create(
      Provider<BATDGeneralDataPresenter> presenterProvider) {
    return new BATDGeneralDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BATDGeneralDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without checks, so null or a repeated call simply leaves the last value passed.
   */
  public static void injectPresenter(BATDGeneralDataFragment instance,
      BATDGeneralDataPresenter presenter) {
    instance.presenter = presenter;
  }
}
