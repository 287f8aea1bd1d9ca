/*
 * Wires the QR scanner screen's objects from three inputs collected by a Builder: the scanner
 * module, a ServiceModule and the application component. The constructor chains providers: the
 * application's context into a Retrofit factory, Retrofit and Gson into a remote data source, and
 * that into the module's presenter factory. DoubleCheck caches Retrofit, the data source and the
 * presenter, so getPresenter and inject return the same presenter for as long as one component
 * lives. Context and Gson come fresh from the application component on each request.
 */
package com.dradatro.babuymodule.ui.scannerqr;

import android.content.Context;

import com.dradatro.babuymodule.dagger.components.BABApplicationComponent;
import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource;
import com.google.gson.Gson;

import app.di.module.RemoteDataSourceFactory;
import app.di.module.RetrofitFactory;
import app.di.module.ServiceModule;

import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBAQrScannerComponent implements BAQrScannerComponent {
  private Provider<Context> contextProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<BABServicesRemoteDataSource> providesRemoteDataSourceProvider;

  // Memoized: the presenter is built on the first get() and reused afterwards.
  private Provider<BAQrScannerContract.Presenter> providePresenterProvider;

  private DaggerBAQrScannerComponent(BAQrScannerModule bAQrScannerModuleParam,
      ServiceModule bABRepositoryModuleParam,
      BABApplicationComponent bABApplicationComponentParam) {

    // Sets up every provider before the component is returned, so no provider field is null once
    // construction finishes.
    initialize(bAQrScannerModuleParam, bABRepositoryModuleParam, bABApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public BAQrScannerContract.Presenter getPresenter() {
    // Builds the presenter chain lazily on the first call if inject has not triggered it yet.
    return providePresenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BAQrScannerModule bAQrScannerModuleParam,
      final ServiceModule bABRepositoryModuleParam,
      final BABApplicationComponent bABApplicationComponentParam) {
    // Each following line depends on fields set by earlier lines, so this order must be kept.
    this.contextProvider = new ContextProvider(bABApplicationComponentParam);
    // Cached, so Retrofit is created at most once per component.
    this.getRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(bABRepositoryModuleParam, contextProvider));
    // Left uncached, so Gson is requested from the application component each time.
    this.getGsonProvider = new GsonProvider(bABApplicationComponentParam);
    this.providesRemoteDataSourceProvider = DoubleCheck.provider(new RemoteDataSourceFactory(bABRepositoryModuleParam, getRetrofitProvider, getGsonProvider));
    this.providePresenterProvider = DoubleCheck.provider(BAQrScannerModule_ProvidePresenterFactory.create(bAQrScannerModuleParam, providesRemoteDataSourceProvider));
  }

  @Override
  public void inject(BAQrScannerFragment baQrScannerFragment) {
    injectBAQrScannerFragment(baQrScannerFragment);
  }

  private BAQrScannerFragment injectBAQrScannerFragment(BAQrScannerFragment instance) {
    // Draws from the same cached provider as getPresenter, so every injected fragment gets the one
    // shared presenter.
    BAQrScannerFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Setters reject null immediately; build verifies that the required inputs were supplied.
  public static final class Builder {
    private BAQrScannerModule bAQrScannerModule;

    private ServiceModule bABRepositoryModule;

    private BABApplicationComponent bABApplicationComponent;

    private Builder() {
    }

    public Builder bAQrScannerModule(BAQrScannerModule bAQrScannerModule) {
      this.bAQrScannerModule = Preconditions.checkNotNull(bAQrScannerModule);
      return this;
    }

    public Builder bABRepositoryModule(ServiceModule bABRepositoryModule) {
      this.bABRepositoryModule = Preconditions.checkNotNull(bABRepositoryModule);
      return this;
    }

    public Builder bABApplicationComponent(BABApplicationComponent bABApplicationComponent) {
      this.bABApplicationComponent = Preconditions.checkNotNull(bABApplicationComponent);
      return this;
    }

    public BAQrScannerComponent build() {
      // Fails with IllegalStateException naming BAQrScannerModule if that module was never set.
      Preconditions.checkBuilderRequirement(bAQrScannerModule, BAQrScannerModule.class);
      // A missing ServiceModule is not an error: a new one is created with its no-argument
      // constructor.
      if (bABRepositoryModule == null) {
        this.bABRepositoryModule = new ServiceModule();
      }
      // The application component is required and has no fallback.
      Preconditions.checkBuilderRequirement(bABApplicationComponent, BABApplicationComponent.class);
      return new DaggerBAQrScannerComponent(bAQrScannerModule, bABRepositoryModule, bABApplicationComponent);
    }
  }

  // Exposes the application component's context() as a Provider and rejects a null result with
  // NullPointerException.
  public static class ContextProvider implements Provider<Context> {
    private final BABApplicationComponent bABApplicationComponent;

    public ContextProvider(BABApplicationComponent bABApplicationComponent) {
      this.bABApplicationComponent = bABApplicationComponent;
    }

    @Override
    public Context get() {
      return Objects.requireNonNull(bABApplicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for getGson(); each get() makes a new call to the application component.
  public static class GsonProvider implements Provider<Gson> {
    private final BABApplicationComponent bABApplicationComponent;

    public GsonProvider(BABApplicationComponent bABApplicationComponent) {
      this.bABApplicationComponent = bABApplicationComponent;
    }

    @Override
    public Gson get() {
      return Objects.requireNonNull(bABApplicationComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
