/*
 * Sets the repository field of a BATDRegisterTutorPresenter after construction. injectMembers
 * fetches a BATDRepositoryRegisterTutor from the provider each time it runs and hands it to
 * injectRepository. That method writes straight into the package-visible field.
 */
package com.dradatro.batutordata.presenter;

import com.dradatro.batutordata.data.repository.BATDRepositoryRegisterTutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BATDRegisterTutorPresenter_MembersInjector implements MembersInjector<BATDRegisterTutorPresenter> {
  private final Provider<BATDRepositoryRegisterTutor> repositoryProvider;

  public BATDRegisterTutorPresenter_MembersInjector(
      Provider<BATDRepositoryRegisterTutor> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BATDRegisterTutorPresenter> create(
      Provider<BATDRepositoryRegisterTutor> repositoryProvider) {
    return new BATDRegisterTutorPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BATDRegisterTutorPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Replaces whatever the field held before; calling it twice leaves only the second repository in
   * place.
   */
  public static void injectRepository(BATDRegisterTutorPresenter instance,
      BATDRepositoryRegisterTutor repository) {
    instance.repository = repository;
  }
}
