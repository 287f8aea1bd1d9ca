package app.notifications.di;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule_GetRetrofitFactory;
import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource;
import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource_Factory;
import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsComponent;
import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsContract;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Graph of the messages tab: the notifications presenter (NotificationsPresenterFactory) over the notifications data
 * source, with Retrofit from BAGetMethodRepositoryModule and context and Gson from the application
 * component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFragmentNotificationsComponent {
  private DaggerFragmentNotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private BAGetMethodRepositoryModule bAGetMethodRepositoryModule;

    private BAApplicationComponent bAApplicationComponent;

    private Builder() {
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder bAGetMethodRepositoryModule(BAGetMethodRepositoryModule bAGetMethodRepositoryModule) {
      this.bAGetMethodRepositoryModule = Preconditions.checkNotNull(bAGetMethodRepositoryModule);
      return this;
    }

    public Builder applicationComponent(BAApplicationComponent bAApplicationComponent) {
      this.bAApplicationComponent = Preconditions.checkNotNull(bAApplicationComponent);
      return this;
    }

    public BAFragmentNotificationsComponent build() {
      Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
      if (bAGetMethodRepositoryModule == null) {
        this.bAGetMethodRepositoryModule = new BAGetMethodRepositoryModule();
      }
      Preconditions.checkBuilderRequirement(bAApplicationComponent, BAApplicationComponent.class);
      return new NotificationsComponentImpl(notificationsModule, bAGetMethodRepositoryModule, bAApplicationComponent);
    }
  }

  private static final class NotificationsComponentImpl implements BAFragmentNotificationsComponent {
    private Provider<Context> contextProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<Gson> gsonProvider;

    private Provider<BAFragmentNotificationsServicesRemoteDataSource> remoteDataSourceProvider;

    private Provider<BAFragmentNotificationsContract.Presenter> presenterProvider;

    private NotificationsComponentImpl(NotificationsModule notificationsModuleParam,
        BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam,
        BAApplicationComponent bAApplicationComponentParam) {
      initialize(notificationsModuleParam, bAGetMethodRepositoryModuleParam, bAApplicationComponentParam);
    }

    private void initialize(final NotificationsModule notificationsModuleParam,
        final BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam,
        final BAApplicationComponent bAApplicationComponentParam) {
      this.contextProvider = new NotificationsContextProvider(bAApplicationComponentParam);
      this.getRetrofitProvider = DoubleCheck.provider(BAGetMethodRepositoryModule_GetRetrofitFactory.create(bAGetMethodRepositoryModuleParam, contextProvider));
      this.gsonProvider = new NotificationsGsonProvider(bAApplicationComponentParam);
      this.remoteDataSourceProvider = BAFragmentNotificationsServicesRemoteDataSource_Factory.create(getRetrofitProvider, gsonProvider);
      this.presenterProvider = DoubleCheck.provider(new NotificationsPresenterFactory(notificationsModuleParam, remoteDataSourceProvider));
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      fragment.presenter = presenterProvider.get();
    }

    @Override
    public BAFragmentNotificationsContract.Presenter getPresenter() {
      return presenterProvider.get();
    }
  }
}
