/*
 * Sets the presenter field on a BAFragmentProfile, either from a provider through injectMembers or
 * directly through the static injectPresenter.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAFragmentProfile_MembersInjector implements MembersInjector<BAFragmentProfile> {
  private final Provider<BAFragmentProfileContract.Presenter> presenterProvider;

  public BAFragmentProfile_MembersInjector(
      Provider<BAFragmentProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BAFragmentProfile> create(
      Provider<BAFragmentProfileContract.Presenter> presenterProvider) {
    return new BAFragmentProfile_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BAFragmentProfile instance) {
    // A presenter is requested on every injection, so whether two fragments share one depends on
    // the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BAFragmentProfile instance,
      BAFragmentProfileContract.Presenter presenter) {
    // Writes the field directly, so it must not be private, and any presenter already assigned is
    // replaced.
    instance.presenter = presenter;
  }
}
