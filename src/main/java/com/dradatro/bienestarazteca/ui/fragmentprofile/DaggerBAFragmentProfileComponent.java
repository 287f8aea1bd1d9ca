/*
 * Wires the profile screen's presenter through Dagger: the Builder collects modules and the
 * application component, and build then creates the component. initialize chains providers from
 * Context to Retrofit, Gson and the remote data source, and finally to the presenter. inject and
 * getPresenter both read the same cached presenter provider.
 */
package com.dradatro.bienestarazteca.ui.fragmentprofile;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule_GetRetrofitFactory;
import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource;
import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource_Factory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBAFragmentProfileComponent {
  private DaggerBAFragmentProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BAFragmentProfileModule bAFragmentProfileModule;

    private BAGetMethodRepositoryModule bAGetMethodRepositoryModule;

    private BAApplicationComponent bAApplicationComponent;

    private Builder() {
    }

    public Builder bAFragmentProfileModule(
        BAFragmentProfileModule bAFragmentProfileModule) {
      // checkNotNull rejects null at once, so a missing module fails here rather than later in
      // build.
      this.bAFragmentProfileModule = Preconditions.checkNotNull(bAFragmentProfileModule);
      return this;
    }

    public Builder bAGetMethodRepositoryModule(
        BAGetMethodRepositoryModule bAGetMethodRepositoryModule) {
      this.bAGetMethodRepositoryModule = Preconditions.checkNotNull(bAGetMethodRepositoryModule);
      return this;
    }

    public Builder bAApplicationComponent(BAApplicationComponent bAApplicationComponent) {
      this.bAApplicationComponent = Preconditions.checkNotNull(bAApplicationComponent);
      return this;
    }

    public BAFragmentProfileComponent build() {
      // The profile module has no default and must be set before build, otherwise
      // checkBuilderRequirement throws an IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(bAFragmentProfileModule, BAFragmentProfileModule.class);
      // The repository module is optional; when it is unset, a new instance is created with its
      // no-argument constructor.
      if (bAGetMethodRepositoryModule == null) {
        this.bAGetMethodRepositoryModule = new BAGetMethodRepositoryModule();
      }
      // The application component is also required, since both Context and Gson are read from it.
      Preconditions.checkBuilderRequirement(bAApplicationComponent, BAApplicationComponent.class);
      return new BAFragmentProfileComponentImpl(bAFragmentProfileModule, bAGetMethodRepositoryModule, bAApplicationComponent);
    }
  }

  private static final class BAFragmentProfileComponentImpl implements BAFragmentProfileComponent {
    private final BAFragmentProfileComponentImpl bAFragmentProfileComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<Gson> gsonProvider;

    private Provider<BAFragmentProfileServicesRemoteDataSource> bAFragmentProfileServicesRemoteDataSourceProvider;

    private Provider<BAFragmentProfileContract.Presenter> providerPresenterProvider;

    private BAFragmentProfileComponentImpl(BAFragmentProfileModule bAFragmentProfileModuleParam,
        BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam,
        BAApplicationComponent bAApplicationComponentParam) {

      initialize(bAFragmentProfileModuleParam, bAGetMethodRepositoryModuleParam, bAApplicationComponentParam);

    }

    private void initialize(final BAFragmentProfileModule bAFragmentProfileModuleParam,
        final BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam,
        final BAApplicationComponent bAApplicationComponentParam) {
      // Providers are assigned in dependency order, because each factory captures the provider
      // objects passed to create; moving a line below a line that uses it would hand over a null
      // provider.
      this.contextProvider = new ContextProvider(bAApplicationComponentParam);
      // DoubleCheck builds Retrofit at most once per component and caches it, even when the first
      // calls come from several threads.
      this.getRetrofitProvider = DoubleCheck.provider(BAGetMethodRepositoryModule_GetRetrofitFactory.create(bAGetMethodRepositoryModuleParam, contextProvider));
      // Gson is not cached here, so each get asks the application component again.
      this.gsonProvider = new GsonProvider(bAApplicationComponentParam);
      // The data source is unscoped, but it is normally built only once, because the presenter
      // that consumes it is cached.
      this.bAFragmentProfileServicesRemoteDataSourceProvider = BAFragmentProfileServicesRemoteDataSource_Factory.create(getRetrofitProvider, gsonProvider);
      // Caching the presenter means inject and getPresenter return the same instance for the
      // lifetime of this component.
      this.providerPresenterProvider = DoubleCheck.provider(BAFragmentProfileModule_ProviderPresenterFactory.create(bAFragmentProfileModuleParam, bAFragmentProfileServicesRemoteDataSourceProvider));
    }

    @Override
    public void inject(BAFragmentProfile fragment) {
      injectBAFragmentProfile(fragment);
    }

    @Override
    public BAFragmentProfileContract.Presenter getPresenter() {
      return providerPresenterProvider.get();
    }

    private BAFragmentProfile injectBAFragmentProfile(BAFragmentProfile instance) {
      // Uses the static injector with the cached presenter instead of creating a MembersInjector
      // object.
      BAFragmentProfile_MembersInjector.injectPresenter(instance, providerPresenterProvider.get());
      return instance;
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final BAApplicationComponent bAApplicationComponent;

      GsonProvider(BAApplicationComponent bAApplicationComponent) {
        this.bAApplicationComponent = bAApplicationComponent;
      }

      @Override
      public Gson get() {
        // checkNotNullFromComponent throws a NullPointerException if the application component
        // returns null for gson.
        return Preconditions.checkNotNullFromComponent(bAApplicationComponent.gson());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final BAApplicationComponent bAApplicationComponent;

      ContextProvider(BAApplicationComponent bAApplicationComponent) {
        this.bAApplicationComponent = bAApplicationComponent;
      }

      @Override
      public Context get() {
        // The same null check applies to the context, which Retrofit creation depends on.
        return Preconditions.checkNotNullFromComponent(bAApplicationComponent.context());
      }
    }
  }
}
