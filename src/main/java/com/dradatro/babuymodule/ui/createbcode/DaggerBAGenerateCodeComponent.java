/*
 * Wires the generate-code screen's objects: a Builder collects the screen module, a ServiceModule
 * and the application component, and the private constructor turns them into a chain of providers.
 * Context from the application component feeds a Retrofit factory, Retrofit and Gson feed a remote
 * data source, and that feeds the module's presenter factory. Retrofit, the remote data source and
 * the presenter are each cached by DoubleCheck, so getPresenter and inject share one presenter for
 * the life of a component. Context and Gson are read again from the application component on each
 * request.
 */
package com.dradatro.babuymodule.ui.createbcode;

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
public final class DaggerBAGenerateCodeComponent implements BAGenerateCodeComponent {
  private Provider<Context> contextProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<BABServicesRemoteDataSource> providesRemoteDataSourceProvider;

  // Memoized: the first get() builds the presenter, and later calls return that same object.
  private Provider<BAGenerateCodeContract.Presenter> providePresenterProvider;

  private DaggerBAGenerateCodeComponent(BAGenerateCodeModule bAGenerateCodeModuleParam,
      ServiceModule bABRepositoryModuleParam,
      BABApplicationComponent bABApplicationComponentParam) {

    // Every provider field is assigned here, once, before any method can call get() on it.
    initialize(bAGenerateCodeModuleParam, bABRepositoryModuleParam, bABApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public BAGenerateCodeContract.Presenter getPresenter() {
    // On the first call this also builds Retrofit and the remote data source, unless inject has
    // already done so.
    return providePresenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BAGenerateCodeModule bAGenerateCodeModuleParam,
      final ServiceModule bABRepositoryModuleParam,
      final BABApplicationComponent bABApplicationComponentParam) {
    // Order matters: each line below uses fields assigned above it, so moving a line would pass a
    // still-null provider into a factory.
    this.contextProvider = new ContextProvider(bABApplicationComponentParam);
    // Retrofit is built at most once per component, from the ServiceModule and the context.
    this.getRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(bABRepositoryModuleParam, contextProvider));
    // Not wrapped in DoubleCheck, so each request goes back to the application component.
    this.getGsonProvider = new GsonProvider(bABApplicationComponentParam);
    this.providesRemoteDataSourceProvider = DoubleCheck.provider(new RemoteDataSourceFactory(bABRepositoryModuleParam, getRetrofitProvider, getGsonProvider));
    this.providePresenterProvider = DoubleCheck.provider(BAGenerateCodeModule_ProvidePresenterFactory.create(bAGenerateCodeModuleParam, providesRemoteDataSourceProvider));
  }

  @Override
  public void inject(BAGenerateCodeFragment baGenerateCodeFragment) {
    injectBAGenerateCodeFragment(baGenerateCodeFragment);
  }

  private BAGenerateCodeFragment injectBAGenerateCodeFragment(
      BAGenerateCodeFragment instance) {
    // Shares the cached provider with getPresenter, so a fragment injected twice, or alongside
    // getPresenter, gets the identical presenter.
    BAGenerateCodeFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Collects the three inputs: each setter rejects null at once, and build checks that the
  // required ones were set.
  public static final class Builder {
    private BAGenerateCodeModule bAGenerateCodeModule;

    private ServiceModule bABRepositoryModule;

    private BABApplicationComponent bABApplicationComponent;

    private Builder() {
    }

    public Builder bAGenerateCodeModule(BAGenerateCodeModule bAGenerateCodeModule) {
      this.bAGenerateCodeModule = Preconditions.checkNotNull(bAGenerateCodeModule);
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

    public BAGenerateCodeComponent build() {
      // Throws IllegalStateException naming BAGenerateCodeModule when that module was never set.
      Preconditions.checkBuilderRequirement(bAGenerateCodeModule, BAGenerateCodeModule.class);
      // The ServiceModule is optional; when none was given, a fresh one is created with its
      // no-argument constructor.
      if (bABRepositoryModule == null) {
        this.bABRepositoryModule = new ServiceModule();
      }
      // The application component has no default, so build fails here if it was never set.
      Preconditions.checkBuilderRequirement(bABApplicationComponent, BABApplicationComponent.class);
      return new DaggerBAGenerateCodeComponent(bAGenerateCodeModule, bABRepositoryModule, bABApplicationComponent);
    }
  }

  // Adapts the application component's context() to a Provider and turns a null result into a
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

  // Adapts getGson() the same way; it has no caching, so every get() calls the application
  // component again.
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
