/*
 * Supplies a BALLoginActivity with its login presenter by taking one from the stored Provider and
 * assigning it to the activity's presenter field.
 */
package com.dradatro.baloginmodule.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BALLoginActivity_MembersInjector implements MembersInjector<BALLoginActivity> {
  private final Provider<BALLoginContract.Presenter> presenterProvider;

  public BALLoginActivity_MembersInjector(Provider<BALLoginContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BALLoginActivity> create(
      Provider<BALLoginContract.Presenter> presenterProvider) {
    return new BALLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BALLoginActivity instance) {
    // The presenter is requested only when injection runs, not when the injector is built, so the
    // injector can exist before any presenter does.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BALLoginActivity instance,
      BALLoginContract.Presenter presenter) {
    // The field is written directly, so it must stay visible to this package; a null presenter is
    // stored as is.
    instance.presenter = presenter;
  }
}
