/*
 * Fills the repository field of a BATDAddressDataPresenter that already exists. injectMembers
 * takes one repository from the provider on each call and passes it to injectRepository, which
 * writes the field directly, so that field must stay reachable from this package.
 */
package com.dradatro.batutordata.presenter;

import com.dradatro.batutordata.data.repository.BATDRepositoryAddressData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BATDAddressDataPresenter_MembersInjector implements MembersInjector<BATDAddressDataPresenter> {
  private final Provider<BATDRepositoryAddressData> repositoryProvider;

  public BATDAddressDataPresenter_MembersInjector(
      Provider<BATDRepositoryAddressData> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BATDAddressDataPresenter> create(
      Provider<BATDRepositoryAddressData> repositoryProvider) {
    return new BATDAddressDataPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BATDAddressDataPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Overwrites any repository already in the field, and stores a null argument as it is.
   */
  public static void injectRepository(BATDAddressDataPresenter instance,
      BATDRepositoryAddressData repository) {
    instance.repository = repository;
  }
}
