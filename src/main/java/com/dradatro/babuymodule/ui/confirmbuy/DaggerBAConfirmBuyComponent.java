/*
 * Wires the confirm-buy presenter and injects it into BAConfirmBuyFragment. The Builder collects a
 * BAConfirmBuyModule, an optional ServiceModule and a BABApplicationComponent, and build passes
 * them to the constructor. The constructor runs initialize once to chain the providers: context
 * and Gson come from the application component, Retrofit from the ServiceModule and the context,
 * the remote data source from Retrofit and Gson, and the presenter from the module and that data
 * source. Retrofit, the data source and the presenter are wrapped in DoubleCheck, so getPresenter
 * and inject hand out the same presenter.
 */
package com.dradatro.babuymodule.ui.confirmbuy;

import android.content.Context;

import com.dradatro.babuymodule.dagger.components.BABApplicationComponent;
import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import app.di.module.RemoteDataSourceFactory;
import app.di.module.RetrofitFactory;
import app.di.module.ServiceModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

public final class DaggerBAConfirmBuyComponent implements BAConfirmBuyComponent {
  private Provider<Context> contextProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<BABServicesRemoteDataSource> providesRemoteDataSourceProvider;

  private Provider<BAConfirmBuyContract.Presenter> providePresenterProvider;

  private DaggerBAConfirmBuyComponent(BAConfirmBuyModule bAConfirmBuyModuleParam,
      ServiceModule serviceModuleParam,
      BABApplicationComponent bABApplicationComponentParam) {

    initialize(bAConfirmBuyModuleParam, serviceModuleParam, bABApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the factory that depends on it is built,
   * because each factory captures the provider reference it is given at construction time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BAConfirmBuyModule bAConfirmBuyModuleParam,
      final ServiceModule serviceModuleParam,
      final BABApplicationComponent bABApplicationComponentParam) {
    this.contextProvider = new com_dradatro_babuymodule_dagger_components_BABApplicationComponent_context(bABApplicationComponentParam);
    // DoubleCheck.provider creates the Retrofit instance on the first get and returns that same
    // instance on every later call.
    this.getRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(serviceModuleParam, contextProvider));
    // This one is not wrapped in DoubleCheck, so each get asks the application component again.
    this.getGsonProvider = new com_dradatro_babuymodule_dagger_components_BABApplicationComponent_getGson(bABApplicationComponentParam);
    this.providesRemoteDataSourceProvider = DoubleCheck.provider(new RemoteDataSourceFactory(serviceModuleParam, getRetrofitProvider, getGsonProvider));
    this.providePresenterProvider = DoubleCheck.provider(BAConfirmBuyModule_ProvidePresenterFactory.create(bAConfirmBuyModuleParam, providesRemoteDataSourceProvider));
  }

  @Override
  public BAConfirmBuyContract.Presenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public void inject(BAConfirmBuyFragment fragment) {
    injectBAConfirmBuyFragment(fragment);
  }

  private BAConfirmBuyFragment injectBAConfirmBuyFragment(BAConfirmBuyFragment instance) {
    // Uses the same cached presenter that getPresenter returns, so the fragment and any other
    // caller share one instance.
    BAConfirmBuyFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, while build checks which required parts were never set.
   */
  public static final class Builder {
    private BAConfirmBuyModule bAConfirmBuyModule;

    private ServiceModule bABRepositoryModule;

    private BABApplicationComponent bABApplicationComponent;

    private Builder() {
    }

    public Builder bAConfirmBuyModule(BAConfirmBuyModule bAConfirmBuyModule) {
      this.bAConfirmBuyModule = Objects.requireNonNull(bAConfirmBuyModule);
      return this;
    }

    public Builder bABRepositoryModule(ServiceModule bABRepositoryModule) {
      this.bABRepositoryModule = Objects.requireNonNull(bABRepositoryModule);
      return this;
    }

    public Builder bABApplicationComponent(BABApplicationComponent bABApplicationComponent) {
      this.bABApplicationComponent = Objects.requireNonNull(bABApplicationComponent);
      return this;
    }

    public BAConfirmBuyComponent build() {
      Preconditions.checkBuilderRequirement(bAConfirmBuyModule, BAConfirmBuyModule.class);
      // ServiceModule is optional: when it is unset, a default is made with its no-argument
      // constructor. The other two parts are required, and checkBuilderRequirement throws if
      // either is missing.
      if (bABRepositoryModule == null) {
        this.bABRepositoryModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(bABApplicationComponent, BABApplicationComponent.class);
      return new DaggerBAConfirmBuyComponent(bAConfirmBuyModule, bABRepositoryModule, bABApplicationComponent);
    }
  }

  /**
   * Adapts the application component's context() method to a Provider, and rejects a null result
   * with a NullPointerException on every get.
   */
  public static class com_dradatro_babuymodule_dagger_components_BABApplicationComponent_context implements Provider<Context> {
    private final BABApplicationComponent bABApplicationComponent;

    public com_dradatro_babuymodule_dagger_components_BABApplicationComponent_context(BABApplicationComponent bABApplicationComponent) {
      this.bABApplicationComponent = bABApplicationComponent;
    }

    @Override
    public Context get() {
      return Objects.requireNonNull(bABApplicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Does the same for getGson(), asking the component afresh on each call.
   */
  public static class com_dradatro_babuymodule_dagger_components_BABApplicationComponent_getGson implements Provider<Gson> {
    private final BABApplicationComponent bABApplicationComponent;

    public com_dradatro_babuymodule_dagger_components_BABApplicationComponent_getGson(BABApplicationComponent bABApplicationComponent) {
      this.bABApplicationComponent = bABApplicationComponent;
    }

    @Override
    public Gson get() {
      return Objects.requireNonNull(bABApplicationComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
