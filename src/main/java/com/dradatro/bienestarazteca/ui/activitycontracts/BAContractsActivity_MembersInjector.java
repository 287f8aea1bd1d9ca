/*
 * Injects the presenter into a BAContractsActivity. injectMembers() takes one presenter from the
 * provider and hands it to injectPresenter(), which writes it straight into the activity's
 * presenter field.
 */
package com.dradatro.bienestarazteca.ui.activitycontracts;

import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BAContractsActivity_MembersInjector implements MembersInjector<BAContractsActivity> {
  private final Provider<BAFragmentContractsContract.Presenter> presenterProvider;

  public BAContractsActivity_MembersInjector(
      Provider<BAFragmentContractsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BAContractsActivity> create(
      Provider<BAFragmentContractsContract.Presenter> presenterProvider) {
    return new BAContractsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BAContractsActivity instance) {
    // The provider is asked again on each injection, so injecting the same activity twice can
    // replace its presenter with a different instance unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BAContractsActivity instance,
      BAFragmentContractsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
