package app.myaccount.ui;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule_GetRetrofitFactory;
import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource;
import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource_Factory;
import com.dradatro.bienestarazteca.ui.fragmentprofile.BAFragmentProfileComponent;
import com.dradatro.bienestarazteca.ui.fragmentprofile.BAFragmentProfileContract;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Graph of the account tab: the profile presenter (ProfilePresenterFactory) over the profile data
 * source, with Retrofit from BAGetMethodRepositoryModule and context and Gson from the application
 * component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private BAGetMethodRepositoryModule bAGetMethodRepositoryModule;

    private BAApplicationComponent bAApplicationComponent;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder bAGetMethodRepositoryModule(BAGetMethodRepositoryModule bAGetMethodRepositoryModule) {
      this.bAGetMethodRepositoryModule = Preconditions.checkNotNull(bAGetMethodRepositoryModule);
      return this;
    }

    public Builder bAApplicationComponent(BAApplicationComponent bAApplicationComponent) {
      this.bAApplicationComponent = Preconditions.checkNotNull(bAApplicationComponent);
      return this;
    }

    public BAFragmentProfileComponent build() {
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      if (bAGetMethodRepositoryModule == null) {
        this.bAGetMethodRepositoryModule = new BAGetMethodRepositoryModule();
      }
      Preconditions.checkBuilderRequirement(bAApplicationComponent, BAApplicationComponent.class);
      return new ProfileComponentImpl(profileModule, bAGetMethodRepositoryModule, bAApplicationComponent);
    }
  }

  private static final class ProfileComponentImpl implements BAFragmentProfileComponent {
    private Provider<Context> contextProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<Gson> gsonProvider;

    private Provider<BAFragmentProfileServicesRemoteDataSource> remoteDataSourceProvider;

    private Provider<BAFragmentProfileContract.Presenter> presenterProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam,
        BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam,
        BAApplicationComponent bAApplicationComponentParam) {
      initialize(profileModuleParam, bAGetMethodRepositoryModuleParam, bAApplicationComponentParam);
    }

    private void initialize(final ProfileModule profileModuleParam,
        final BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam,
        final BAApplicationComponent bAApplicationComponentParam) {
      this.contextProvider = new ProfileContextProvider(bAApplicationComponentParam);
      this.getRetrofitProvider = DoubleCheck.provider(BAGetMethodRepositoryModule_GetRetrofitFactory.create(bAGetMethodRepositoryModuleParam, contextProvider));
      this.gsonProvider = new ProfileGsonProvider(bAApplicationComponentParam);
      this.remoteDataSourceProvider = BAFragmentProfileServicesRemoteDataSource_Factory.create(getRetrofitProvider, gsonProvider);
      this.presenterProvider = DoubleCheck.provider(new ProfilePresenterFactory(profileModuleParam, remoteDataSourceProvider));
    }

    @Override
    public void inject(MyAccountOptionsFragment fragment) {
      fragment.presenter = presenterProvider.get();
    }

    @Override
    public BAFragmentProfileContract.Presenter getPresenter() {
      return presenterProvider.get();
    }
  }
}
