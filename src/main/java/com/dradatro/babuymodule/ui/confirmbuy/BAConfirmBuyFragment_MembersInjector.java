/*
 * Sets the presenter field of a BAConfirmBuyFragment. injectMembers asks the stored provider for a
 * presenter on each call and hands it to the static injectPresenter. injectPresenter writes the
 * field directly, so other code, such as the component, can set it without an injector instance.
 */
package com.dradatro.babuymodule.ui.confirmbuy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BAConfirmBuyFragment_MembersInjector implements MembersInjector<BAConfirmBuyFragment> {
  private final Provider<BAConfirmBuyContract.Presenter> presenterProvider;

  public BAConfirmBuyFragment_MembersInjector(
      Provider<BAConfirmBuyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BAConfirmBuyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BAConfirmBuyFragment> create(
      Provider<BAConfirmBuyContract.Presenter> presenterProvider) {
    return new BAConfirmBuyFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(BAConfirmBuyFragment instance,
      BAConfirmBuyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
