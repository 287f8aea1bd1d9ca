/*
 * Puts a presenter into a BAGenerateCodeFragment's presenter field, as the Dagger MembersInjector
 * for that fragment. injectMembers asks the stored provider for a presenter on each call and
 * passes it to the static injectPresenter, which the component in this package also calls directly
 * with its own cached provider.
 */
package com.dradatro.babuymodule.ui.createbcode;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAGenerateCodeFragment_MembersInjector implements MembersInjector<BAGenerateCodeFragment> {
  private final Provider<BAGenerateCodeContract.Presenter> presenterProvider;

  public BAGenerateCodeFragment_MembersInjector(
      Provider<BAGenerateCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BAGenerateCodeFragment> create(
      Provider<BAGenerateCodeContract.Presenter> presenterProvider) {
    return new BAGenerateCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BAGenerateCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BAGenerateCodeFragment instance,
      BAGenerateCodeContract.Presenter presenter) {
    // Assigns the field directly with no check, so a null presenter would be stored as is.
    instance.presenter = presenter;
  }
}
