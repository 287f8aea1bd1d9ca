/*
 * Injects the buy fragment's presenter by writing straight into its presenter field. injectMembers
 * pulls one presenter from the provider on each call and passes it to the static injectPresenter,
 * which a component can also call directly.
 */
package com.dradatro.babuymodule.ui.stores;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BABuyFragment_MembersInjector implements MembersInjector<BABuyFragment> {
  private final Provider<BABuyContract.Presenter> presenterProvider;

  public BABuyFragment_MembersInjector(Provider<BABuyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BABuyFragment> create(
      Provider<BABuyContract.Presenter> presenterProvider) {
    return new BABuyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BABuyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BABuyFragment instance, BABuyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
