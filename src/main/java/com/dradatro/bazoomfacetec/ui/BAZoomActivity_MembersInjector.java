/*
 * Supplies a BAZoomActivity with its zoom presenter by taking one from the stored Provider and
 * assigning it to the activity's presenter field.
 */
package com.dradatro.bazoomfacetec.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BAZoomActivity_MembersInjector implements MembersInjector<BAZoomActivity> {
  private final Provider<BAZoomContract.Presenter> presenterProvider;

  public BAZoomActivity_MembersInjector(Provider<BAZoomContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BAZoomActivity> create(
      Provider<BAZoomContract.Presenter> presenterProvider) {
    return new BAZoomActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BAZoomActivity instance) {
    // Each call asks the provider again, so repeated injections get whatever instance the provider
    // returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BAZoomActivity instance,
      BAZoomContract.Presenter presenter) {
    // Plain field assignment with no check, so a null presenter is stored unchanged.
    instance.presenter = presenter;
  }
}
