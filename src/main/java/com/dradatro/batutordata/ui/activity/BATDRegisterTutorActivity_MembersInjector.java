/*
 * Gives an existing BATDRegisterTutorActivity its presenter. injectMembers draws one
 * BATDRegisterTutorPresenter from the provider and passes it to injectPresenter. That method
 * assigns the activity's field directly, so the field has to stay visible to this package.
 */
package com.dradatro.batutordata.ui.activity;

import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BATDRegisterTutorActivity_MembersInjector implements MembersInjector<BATDRegisterTutorActivity> {
  private final Provider<BATDRegisterTutorPresenter> presenterProvider;

  public BATDRegisterTutorActivity_MembersInjector(
      Provider<BATDRegisterTutorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BATDRegisterTutorActivity> create(
      Provider<BATDRegisterTutorPresenter> presenterProvider) {
    return new BATDRegisterTutorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BATDRegisterTutorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already set, and a null argument is stored without a check.
   */
  public static void injectPresenter(BATDRegisterTutorActivity instance,
      BATDRegisterTutorPresenter presenter) {
    instance.presenter = presenter;
  }
}
