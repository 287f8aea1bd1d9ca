/*
 * Sets the repository field on an existing BATDGeneralDataPresenter. injectMembers obtains one
 * BATDRepositoryGeneralData from the provider per call and delegates to the static
 * injectRepository. That method assigns the field directly, so the field cannot be private.
 */
package com.dradatro.batutordata.presenter;

import com.dradatro.batutordata.data.repository.BATDRepositoryGeneralData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BATDGeneralDataPresenter_MembersInjector implements MembersInjector<BATDGeneralDataPresenter> {
  private final Provider<BATDRepositoryGeneralData> repositoryProvider;

  public BATDGeneralDataPresenter_MembersInjector(
      Provider<BATDRepositoryGeneralData> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BATDGeneralDataPresenter> create(
      Provider<BATDRepositoryGeneralData> repositoryProvider) {
    return new BATDGeneralDataPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BATDGeneralDataPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so callers holding a repository can set the field without a provider, replacing any
   * earlier value.
   */
  public static void injectRepository(BATDGeneralDataPresenter instance,
      BATDRepositoryGeneralData repository) {
    instance.repository = repository;
  }
}
