/*
 * Builds the login screen's object graph on top of an already built BALApplicationComponent and
 * injects the resulting presenter into BALLoginActivity. Context and Gson are borrowed from the
 * application component through two small adapter providers. From them the component chains a
 * Retrofit, a BALServicesRemoteDataSource and finally a BALLoginContract.Presenter, each cached by
 * DoubleCheck. build creates nothing: the first getPresenter or inject call walks the chain, and
 * later calls, including a second inject, get the same presenter.
 */
package com.dradatro.baloginmodule.ui.login;

import android.content.Context;

import protection.strings.StringDecoder;

import com.dradatro.baloginmodule.dagger.components.BALApplicationComponent;
import com.dradatro.baloginmodule.dagger.modules.BALRepositoryModule;
import com.dradatro.baloginmodule.dagger.modules.BALRepositoryModule_GetRetrofitFactory;
import com.dradatro.baloginmodule.dagger.modules.BALRepositoryModule_ProvidesRemoteDataSourceFactory;
import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBALLoginComponent implements BALLoginComponent {
  private Provider<Gson> getGsonProvider;

  private Provider<Context> contextProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<BALServicesRemoteDataSource> providesRemoteDataSourceProvider;

  private Provider<BALLoginContract.Presenter> providerPresenterProvider;

  /**
   * Reached only from Builder.build, which ensures all three arguments are non-null.
   */
  private DaggerBALLoginComponent(
      BALLoginModule bALLoginModuleParam,
      BALRepositoryModule bALRepositoryModuleParam,
      BALApplicationComponent bALApplicationComponentParam) {

    initialize(bALLoginModuleParam, bALRepositoryModuleParam, bALApplicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order because each create call stores the provider it is given at
   * that moment. Retrofit needs contextProvider, the data source needs getRetrofitProvider and
   * getGsonProvider, and the presenter needs the data source provider. Moving a line above the one
   * it depends on would hand a still-null field to that factory, which fails only later on get.
   */
  private void initialize(
      final BALLoginModule bALLoginModuleParam,
      final BALRepositoryModule bALRepositoryModuleParam,
      BALApplicationComponent bALApplicationComponentParam) {

    // Context and Gson are not wrapped in DoubleCheck here, because each get goes back to the
    // application component, which already caches them.
    this.contextProvider = new ContextProvider(bALApplicationComponentParam);

    this.getRetrofitProvider =
        DoubleCheck.provider(
            BALRepositoryModule_GetRetrofitFactory.create(
                bALRepositoryModuleParam, contextProvider));

    this.getGsonProvider = new GsonProvider(bALApplicationComponentParam);

    this.providesRemoteDataSourceProvider =
        DoubleCheck.provider(
            BALRepositoryModule_ProvidesRemoteDataSourceFactory.create(
                bALRepositoryModuleParam, getRetrofitProvider, getGsonProvider));

    this.providerPresenterProvider =
        DoubleCheck.provider(
            BALLoginModule_ProviderPresenterFactory.create(
                bALLoginModuleParam, providesRemoteDataSourceProvider));
  }

  @Override
  public BALLoginContract.Presenter getPresenter() {
    return providerPresenterProvider.get();
  }

  @Override
  public void inject(BALLoginActivity bALLoginActivity) {
    // Injects the same cached presenter that getPresenter returns, so the activity and any other
    // caller share one instance for this component's lifetime.
    BALLoginActivity_MembersInjector.injectPresenter(bALLoginActivity, providerPresenterProvider.get());
  }

  public static final class Builder {
    private BALLoginModule bALLoginModule;

    private BALRepositoryModule bALRepositoryModule;

    private BALApplicationComponent bALApplicationComponent;

    private Builder() {}

    public Builder bALLoginModule(BALLoginModule bALLoginModule) {
      // A null argument is rejected here, so the checks in build catch only setters that were
      // never called.
      this.bALLoginModule = Preconditions.checkNotNull(bALLoginModule);
      return this;
    }

    public Builder bALRepositoryModule(BALRepositoryModule bALRepositoryModule) {
      this.bALRepositoryModule = Preconditions.checkNotNull(bALRepositoryModule);
      return this;
    }

    public Builder bALApplicationComponent(BALApplicationComponent bALApplicationComponent) {
      this.bALApplicationComponent = Preconditions.checkNotNull(bALApplicationComponent);
      return this;
    }

    public BALLoginComponent build() {
      Preconditions.checkBuilderRequirement(bALLoginModule, BALLoginModule.class);
      // The repository module is the only one with a default: if it is missing, one is made with
      // its no-argument constructor. The login module and the application component must be set,
      // or build throws IllegalStateException.
      if (bALRepositoryModule == null) {
        this.bALRepositoryModule = new BALRepositoryModule();
      }
      Preconditions.checkBuilderRequirement(
          bALApplicationComponent, BALApplicationComponent.class);
      return new DaggerBALLoginComponent(
          bALLoginModule, bALRepositoryModule, bALApplicationComponent);
    }
  }

  /**
   * Exposes the application component's Context as a Provider for
   * BALRepositoryModule_GetRetrofitFactory; each get asks the component again.
   */
  private static class ContextProvider implements Provider<Context> {
    private final BALApplicationComponent bALApplicationComponent;

    ContextProvider(BALApplicationComponent bALApplicationComponent) {
      this.bALApplicationComponent = bALApplicationComponent;
    }

    @Override
    public Context get() {
      // A null from the application component fails fast with a NullPointerException carrying a
      // decoded message.
      return Preconditions.checkNotNull(
          bALApplicationComponent.context(),
          StringDecoder.decode("24081")
      );
    }
  }

  /**
   * The same kind of adapter as ContextProvider, here for Gson, which feeds
   * BALRepositoryModule_ProvidesRemoteDataSourceFactory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final BALApplicationComponent bALApplicationComponent;

    GsonProvider(BALApplicationComponent bALApplicationComponent) {
      this.bALApplicationComponent = bALApplicationComponent;
    }

    @Override
    public Gson get() {
      // A null Gson is rejected the same way ContextProvider rejects a null Context.
      return Preconditions.checkNotNull(
          bALApplicationComponent.getGson(),
          StringDecoder.decode("24082")
      );
    }
  }
}
