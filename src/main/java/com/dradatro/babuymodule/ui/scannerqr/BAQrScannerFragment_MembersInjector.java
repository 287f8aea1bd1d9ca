/*
 * Puts a presenter into a BAQrScannerFragment's presenter field, as the Dagger MembersInjector for
 * that fragment. injectMembers pulls a fresh value from the stored provider on each call and hands
 * it to the static injectPresenter, which the QR scanner component also calls directly.
 */
package com.dradatro.babuymodule.ui.scannerqr;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAQrScannerFragment_MembersInjector implements MembersInjector<BAQrScannerFragment> {
  private final Provider<BAQrScannerContract.Presenter> presenterProvider;

  public BAQrScannerFragment_MembersInjector(
      Provider<BAQrScannerContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BAQrScannerFragment> create(
      Provider<BAQrScannerContract.Presenter> presenterProvider) {
    return new BAQrScannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BAQrScannerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BAQrScannerFragment instance,
      BAQrScannerContract.Presenter presenter) {
    // Plain field assignment with no null check.
    instance.presenter = presenter;
  }
}
