/*
 * Builds the per-screen object graph that ends in a BAZoomContract.Presenter. The Builder collects
 * a BAZoomModule, an optional BAZRepositoryModule and a parent BAZApplicationComponent.
 * initialize() then chains providers from the parent's Context and Gson, through Retrofit and the
 * remote data source, to the presenter. Retrofit, the data source and the presenter are each
 * wrapped in DoubleCheck, so within one component each is created at most once, on first request,
 * and then shared. Context and Gson are read from the parent on each request through two small
 * adapter classes.
 */
package com.dradatro.bazoomfacetec.ui;

import android.content.Context;

import protection.strings.StringDecoder;

import com.dradatro.bazoomfacetec.dagger.components.BAZApplicationComponent;
import com.dradatro.bazoomfacetec.dagger.modules.BAZRepositoryModule;
import com.dradatro.bazoomfacetec.dagger.modules.BAZRepositoryModule_GetRetrofitFactory;
import com.dradatro.bazoomfacetec.dagger.modules.BAZRepositoryModule_ProvidesRemoteDataSourceFactory;
import com.dradatro.data.remote.BAZServiceRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBAZoomComponent implements BAZoomComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Context> contextProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<BAZServiceRemoteDataSource> providesRemoteDataSourceProvider;

  private Provider<BAZoomContract.Presenter> providePresenterProvider;

  private DaggerBAZoomComponent(BAZoomModule bAZoomModuleParam,
      BAZRepositoryModule bAZRepositoryModuleParam,
      BAZApplicationComponent bAZApplicationComponentParam) {
    initialize(bAZoomModuleParam, bAZRepositoryModuleParam, bAZApplicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider is assigned before it is passed to the next factory, because
   * the factories keep the provider reference; moving a line above the one that sets its input
   * would hand a null provider downstream.
   */
  private void initialize(final BAZoomModule bAZoomModuleParam,
      final BAZRepositoryModule bAZRepositoryModuleParam,
      final BAZApplicationComponent bAZApplicationComponentParam) {
    this.contextProvider = new ContextProvider(bAZApplicationComponentParam);
    this.getRetrofitProvider =
        DoubleCheck.provider(
            BAZRepositoryModule_GetRetrofitFactory.create(
                bAZRepositoryModuleParam,
                contextProvider));
    // Gson is not cached in this component, but the data source below is DoubleCheck-wrapped, so
    // Gson is read only when that data source is first created.
    this.getGsonProvider = new GsonProvider(bAZApplicationComponentParam);
    this.providesRemoteDataSourceProvider =
        DoubleCheck.provider(
            BAZRepositoryModule_ProvidesRemoteDataSourceFactory.create(
                bAZRepositoryModuleParam, getRetrofitProvider, getGsonProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            BAZoomModule_ProvidePresenterFactory.create(
                bAZoomModuleParam, providesRemoteDataSourceProvider));
  }

  @Override
  public void inject(BAZoomActivity zoomActivity) {
    BAZoomActivity_MembersInjector.injectPresenter(zoomActivity, providePresenterProvider.get());
  }

  @Override
  public BAZoomContract.Presenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private BAZoomModule bAZoomModule;

    private BAZRepositoryModule bAZRepositoryModule;

    private BAZApplicationComponent bAZApplicationComponent;

    private Builder() {}

    public Builder bAZoomModule(BAZoomModule bAZoomModule) {
      this.bAZoomModule = Preconditions.checkNotNull(bAZoomModule);
      return this;
    }

    public Builder bAZRepositoryModule(BAZRepositoryModule bAZRepositoryModule) {
      this.bAZRepositoryModule = Preconditions.checkNotNull(bAZRepositoryModule);
      return this;
    }

    public Builder bAZApplicationComponent(BAZApplicationComponent bAZApplicationComponent) {
      this.bAZApplicationComponent = Preconditions.checkNotNull(bAZApplicationComponent);
      return this;
    }

    public BAZoomComponent build() {
      Preconditions.checkBuilderRequirement(bAZoomModule, BAZoomModule.class);
      // A missing repository module is replaced with a new no-argument one, so only the zoom
      // module and the parent component are required.
      if (bAZRepositoryModule == null) {
        this.bAZRepositoryModule = new BAZRepositoryModule();
      }
      Preconditions.checkBuilderRequirement(bAZApplicationComponent, BAZApplicationComponent.class);
      return new DaggerBAZoomComponent(bAZoomModule, bAZRepositoryModule, bAZApplicationComponent);
    }
  }

  /**
   * Reads Context from the parent component on every get() and throws with the decoded message if
   * the parent returns null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final BAZApplicationComponent bAZApplicationComponent;

    ContextProvider(BAZApplicationComponent bAZApplicationComponent) {
      this.bAZApplicationComponent = bAZApplicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(bAZApplicationComponent.context(), StringDecoder.decode("37844"));
    }
  }

  /**
   * Reads Gson from the parent on every get() and turns a null result into an exception with the
   * decoded message.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final BAZApplicationComponent bAZApplicationComponent;

    GsonProvider(BAZApplicationComponent bAZApplicationComponent) {
      this.bAZApplicationComponent = bAZApplicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(bAZApplicationComponent.getGson(), StringDecoder.decode("37845"));
    }
  }
}
