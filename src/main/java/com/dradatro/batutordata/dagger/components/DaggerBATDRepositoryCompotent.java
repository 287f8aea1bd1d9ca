/*
 * Wires presenters into the tutor registration screens and repositories into those presenters.
 * build() requires both a repository module and an application component, and initialize wraps the
 * module's six factories in caching providers. Each public inject overload hands off to a private
 * helper that sets one field through its members injector: the two fragments and the activity
 * receive a presenter, and each presenter receives a repository. Because the providers cache,
 * every screen injected by one component instance shares the same presenter and every presenter
 * the same repository. Injecting a screen does not set its presenter's repository; that is done
 * only by the separate presenter overload.
 */
package com.dradatro.batutordata.dagger.components;

import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule;
import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule_ProvidersBATDAddressDataPresenterFactory;
import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule_ProvidersBATDGeneralDataPresenterFactory;
import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule_ProvidersBATDRegisterDataPresenterFactory;
import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule_ProvidesBATDRepositoryAddressDataFactory;
import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule_ProvidesBATDRepositoryGeneralDataFactory;
import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule_ProvidesBATDRepositoryRegisterTutorFactory;
import com.dradatro.batutordata.data.repository.BATDRepositoryAddressData;
import com.dradatro.batutordata.data.repository.BATDRepositoryGeneralData;
import com.dradatro.batutordata.data.repository.BATDRepositoryRegisterTutor;
import com.dradatro.batutordata.presenter.BATDAddressDataPresenter;
import com.dradatro.batutordata.presenter.BATDAddressDataPresenter_MembersInjector;
import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter;
import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter_MembersInjector;
import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter;
import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter_MembersInjector;
import com.dradatro.batutordata.ui.activity.BATDRegisterTutorActivity;
import com.dradatro.batutordata.ui.activity.BATDRegisterTutorActivity_MembersInjector;
import com.dradatro.batutordata.ui.fragment.address_data.BATDAddressDataFragment;
import com.dradatro.batutordata.ui.fragment.address_data.BATDAddressDataFragment_MembersInjector;
import com.dradatro.batutordata.ui.fragment.general_data.BATDGeneralDataFragment;
import com.dradatro.batutordata.ui.fragment.general_data.BATDGeneralDataFragment_MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerBATDRepositoryCompotent implements BATDRepositoryCompotent {
  /**
   * Six providers form three pairs, one presenter and one repository per screen. The constructor
   * is the only way to get an instance and it runs initialize first, so all of them are assigned
   * before any inject call.
   */
  private Provider<BATDGeneralDataPresenter> providersBATDGeneralDataPresenterProvider;

  private Provider<BATDRepositoryGeneralData> providesBATDRepositoryGeneralDataProvider;

  private Provider<BATDAddressDataPresenter> providersBATDAddressDataPresenterProvider;

  private Provider<BATDRepositoryAddressData> providesBATDRepositoryAddressDataProvider;

  private Provider<BATDRegisterTutorPresenter> providersBATDRegisterDataPresenterProvider;

  private Provider<BATDRepositoryRegisterTutor> providesBATDRepositoryRegisterTutorProvider;

  private DaggerBATDRepositoryCompotent(BATDRepositoryModule bATDRepositoryModuleParam,
      BATDApplicationComponent bATDApplicationComponentParam) {

    initialize(bATDRepositoryModuleParam, bATDApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BATDRepositoryModule bATDRepositoryModuleParam,
      final BATDApplicationComponent bATDApplicationComponentParam) {
    // DoubleCheck keeps the first result of each factory, so a second call to
    // inject(BATDGeneralDataFragment) on a new fragment receives the very same presenter object as
    // the first fragment did.
    this.providersBATDGeneralDataPresenterProvider = DoubleCheck.provider(BATDRepositoryModule_ProvidersBATDGeneralDataPresenterFactory.create(bATDRepositoryModuleParam));
    this.providesBATDRepositoryGeneralDataProvider = DoubleCheck.provider(BATDRepositoryModule_ProvidesBATDRepositoryGeneralDataFactory.create(bATDRepositoryModuleParam));
    this.providersBATDAddressDataPresenterProvider = DoubleCheck.provider(BATDRepositoryModule_ProvidersBATDAddressDataPresenterFactory.create(bATDRepositoryModuleParam));
    this.providesBATDRepositoryAddressDataProvider = DoubleCheck.provider(BATDRepositoryModule_ProvidesBATDRepositoryAddressDataFactory.create(bATDRepositoryModuleParam));
    this.providersBATDRegisterDataPresenterProvider = DoubleCheck.provider(BATDRepositoryModule_ProvidersBATDRegisterDataPresenterFactory.create(bATDRepositoryModuleParam));
    this.providesBATDRepositoryRegisterTutorProvider = DoubleCheck.provider(BATDRepositoryModule_ProvidesBATDRepositoryRegisterTutorFactory.create(bATDRepositoryModuleParam));
  }

  private BATDAddressDataFragment injectBATDAddressDataFragment(
      BATDAddressDataFragment bATDAddressDataFragmentInstance) {
    // The presenter comes from the cached provider, so a fragment that is recreated and injected
    // again gets back the presenter held by the earlier one, along with any state it kept.
    BATDAddressDataFragment_MembersInjector.injectPresenter(bATDAddressDataFragmentInstance, providersBATDAddressDataPresenterProvider.get());
    return bATDAddressDataFragmentInstance;
  }

  private BATDAddressDataPresenter injectBATDAddressDataPresenter(
      BATDAddressDataPresenter bATDAddressDataPresenterInstance) {
    // Assigns the repository through the presenter's members injector; calling this again on the
    // same presenter assigns the same cached repository object once more.
    BATDAddressDataPresenter_MembersInjector.injectRepository(bATDAddressDataPresenterInstance, providesBATDRepositoryAddressDataProvider.get());
    return bATDAddressDataPresenterInstance;
  }

  private BATDGeneralDataFragment injectBATDGeneralDataFragment(
      BATDGeneralDataFragment bATDGeneralDataFragmentInstance) {
    BATDGeneralDataFragment_MembersInjector.injectPresenter(bATDGeneralDataFragmentInstance, providersBATDGeneralDataPresenterProvider.get());
    return bATDGeneralDataFragmentInstance;
  }

  private BATDGeneralDataPresenter injectBATDGeneralDataPresenter(
      BATDGeneralDataPresenter bATDGeneralDataPresenterInstance) {
    BATDGeneralDataPresenter_MembersInjector.injectRepository(bATDGeneralDataPresenterInstance, providesBATDRepositoryGeneralDataProvider.get());
    return bATDGeneralDataPresenterInstance;
  }

  private BATDRegisterTutorActivity injectBATDRegisterTutorActivity(
      BATDRegisterTutorActivity bATDRegisterTutorActivityInstance) {
    // The activity receives the register-tutor presenter, produced once by the module's
    // providersBATDRegisterDataPresenter method and then reused.
    BATDRegisterTutorActivity_MembersInjector.injectPresenter(bATDRegisterTutorActivityInstance, providersBATDRegisterDataPresenterProvider.get());
    return bATDRegisterTutorActivityInstance;
  }

  private BATDRegisterTutorPresenter injectBATDRegisterTutorPresenter(
      BATDRegisterTutorPresenter bATDRegisterTutorPresenterInstance) {
    // The register-tutor presenter gets its repository only through this path, which is reached
    // from inject(BATDRegisterTutorPresenter).
    BATDRegisterTutorPresenter_MembersInjector.injectRepository(bATDRegisterTutorPresenterInstance, providesBATDRepositoryRegisterTutorProvider.get());
    return bATDRegisterTutorPresenterInstance;
  }

  @Override
  public void inject(BATDGeneralDataFragment bATDGeneralDataFragment) {
    // Only the presenter field is set; the helper's return value is dropped here because the
    // caller already holds the fragment.
    injectBATDGeneralDataFragment(bATDGeneralDataFragment);
  }

  @Override
  public void inject(
      BATDGeneralDataPresenter bATDGeneralDataPresenterParam) {
    // This call must happen before the presenter reads its repository field; until then the field
    // keeps whatever value it held before.
    injectBATDGeneralDataPresenter(bATDGeneralDataPresenterParam);
  }

  @Override
  public void inject(BATDAddressDataFragment bATDAddressDataFragment) {
    // Same pattern as the general-data fragment: one presenter, shared by every address fragment
    // this component injects.
    injectBATDAddressDataFragment(bATDAddressDataFragment);
  }

  @Override
  public void inject(
      BATDAddressDataPresenter bATDAddressDataPresenterParam) {
    injectBATDAddressDataPresenter(bATDAddressDataPresenterParam);
  }

  @Override
  public void inject(BATDRegisterTutorActivity bATDRegisterTutorActivity) {
    // The activity has its own presenter, separate from the two fragment presenters, so state kept
    // in one presenter is not seen by the others.
    injectBATDRegisterTutorActivity(bATDRegisterTutorActivity);
  }

  @Override
  public void inject(
      BATDRegisterTutorPresenter bATDRegisterTutorPresenterParam) {
    injectBATDRegisterTutorPresenter(bATDRegisterTutorPresenterParam);
  }

  public static final class Builder {
    private BATDRepositoryModule bATDRepositoryModule;

    private BATDApplicationComponent bATDApplicationComponent;

    private Builder() {
    }

    public Builder bATDRepositoryModule(BATDRepositoryModule bATDRepositoryModule) {
      // A null module fails here with a NullPointerException rather than later in build().
      this.bATDRepositoryModule = Objects.requireNonNull(bATDRepositoryModule);
      return this;
    }

    public Builder bATDApplicationComponent(
        BATDApplicationComponent bATDApplicationComponent) {
      // Rejects null in the same way; build() also refuses to run unless this setter has been
      // called.
      this.bATDApplicationComponent = Objects.requireNonNull(bATDApplicationComponent);
      return this;
    }

    public BATDRepositoryCompotent build() {
      // Each check throws IllegalStateException naming the missing class; the module is checked
      // first, so when both are missing the error names the module.
      Preconditions.checkBuilderRequirement(bATDRepositoryModule, BATDRepositoryModule.class);
      Preconditions.checkBuilderRequirement(bATDApplicationComponent, BATDApplicationComponent.class);
      return new DaggerBATDRepositoryCompotent(bATDRepositoryModule, bATDApplicationComponent);
    }
  }
}
