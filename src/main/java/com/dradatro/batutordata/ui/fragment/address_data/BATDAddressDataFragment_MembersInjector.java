/*
 * Injects the presenter into an already created BATDAddressDataFragment. injectMembers asks the
 * provider for one BATDAddressDataPresenter per call and delegates to injectPresenter. That method
 * sets the fragment's field directly, so the field cannot be private.
 */
package com.dradatro.batutordata.ui.fragment.address_data;

import com.dradatro.batutordata.presenter.BATDAddressDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BATDAddressDataFragment_MembersInjector implements MembersInjector<BATDAddressDataFragment> {
  private final Provider<BATDAddressDataPresenter> presenterProvider;

  public BATDAddressDataFragment_MembersInjector(
      Provider<BATDAddressDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BATDAddressDataFragment> create(
      Provider<BATDAddressDataPresenter> presenterProvider) {
    return new BATDAddressDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BATDAddressDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point for setting the field with a presenter the caller already has, replacing
   * any earlier one.
   */
  public static void injectPresenter(BATDAddressDataFragment instance,
      BATDAddressDataPresenter presenter) {
    instance.presenter = presenter;
  }
}
