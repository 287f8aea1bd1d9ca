/*
 * Assembles the notifications screen's object graph. The Builder takes the notifications module,
 * an optional repository module and the application component. The component's initialize() links
 * Context and Gson from the application component into a Retrofit provider, then into a
 * notifications remote data source provider, and then into the presenter provider. Retrofit and
 * the presenter sit behind DoubleCheck, so each component instance creates at most one of each,
 * and the fragment injected through inject() gets the same presenter that getPresenter() returns.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule_GetRetrofitFactory;
import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource;
import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource_Factory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unused", "Convert2MethodRef", "squid:S1192"})
public final class DaggerBAFragmentNotificationsComponent {
    private DaggerBAFragmentNotificationsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BAFragmentNotificationsModule bAFragmentNotificationsModule;

        private BAGetMethodRepositoryModule bAGetMethodRepositoryModule;

        private BAApplicationComponent bAApplicationComponent;

        private Builder() {
        }

        public Builder bAFragmentNotificationsModule(BAFragmentNotificationsModule bAFragmentNotificationsModule) {
            // Passing null throws at once. Omitting the call entirely is detected in build().
            this.bAFragmentNotificationsModule = Preconditions.checkNotNull(bAFragmentNotificationsModule);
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

        public BAFragmentNotificationsComponent build() {
            // The notifications module and the application component must both be set, or
            // checkBuilderRequirement throws IllegalStateException. A missing repository module is
            // replaced with a new BAGetMethodRepositoryModule.
            Preconditions.checkBuilderRequirement(bAFragmentNotificationsModule, BAFragmentNotificationsModule.class);

            if (bAGetMethodRepositoryModule == null) {

                this.bAGetMethodRepositoryModule = new BAGetMethodRepositoryModule();

            }

            Preconditions.checkBuilderRequirement(bAApplicationComponent, BAApplicationComponent.class);


            return new BAFragmentNotificationsComponentImpl(bAFragmentNotificationsModule, bAGetMethodRepositoryModule, bAApplicationComponent);
        }
    }

    private static final class BAFragmentNotificationsComponentImpl implements BAFragmentNotificationsComponent {
        private final BAFragmentNotificationsComponentImpl bAFragmentNotificationsComponentImpl = this;

        private Provider<Gson> gsonProvider;

        private Provider<BAFragmentNotificationsServicesRemoteDataSource> bAFragmentNotificationsServicesRemoteDataSourceProvider;

        private Provider<Retrofit> getRetrofitProvider;

        private Provider<Context> contextProvider;

        private Provider<BAFragmentNotificationsContract.Presenter> providerPresenterProvider;

        private BAFragmentNotificationsComponentImpl(BAFragmentNotificationsModule bAFragmentNotificationsModuleParam, BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam, BAApplicationComponent bAApplicationComponentParam) {

            initialize(bAFragmentNotificationsModuleParam, bAGetMethodRepositoryModuleParam, bAApplicationComponentParam);
        }

        private void initialize(final BAFragmentNotificationsModule bAFragmentNotificationsModuleParam, final BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam, final BAApplicationComponent bAApplicationComponentParam) {

            // Assignment order follows the dependency chain, because each create() captures the
            // current value of a provider field. Building the presenter factory before the data
            // source provider would pass it null, and its get() would then fail. DoubleCheck
            // builds Retrofit once per component, with contextProvider assigned inline as its
            // input.
            this.getRetrofitProvider = DoubleCheck.provider(BAGetMethodRepositoryModule_GetRetrofitFactory.create(bAGetMethodRepositoryModuleParam, this.contextProvider = new ContextProvider(bAApplicationComponentParam)));
            // This provider is not cached, so each get() reads Gson from the application component
            // again.
            this.gsonProvider = new GsonProvider(bAApplicationComponentParam);
            // Without DoubleCheck, this provider is asked for a data source only when the cached
            // presenter is first created below.
            this.bAFragmentNotificationsServicesRemoteDataSourceProvider = BAFragmentNotificationsServicesRemoteDataSource_Factory.create(getRetrofitProvider, gsonProvider);
            // DoubleCheck holds the first presenter for this component's lifetime. A second
            // component from builder() creates its own.
            this.providerPresenterProvider = DoubleCheck.provider(BAFragmentNotificationsModule_ProviderPresenterFactory.create(bAFragmentNotificationsModuleParam, bAFragmentNotificationsServicesRemoteDataSourceProvider));
        }

        @Override
        public void inject(BAFragmentNotifications bAFragmentNotificationsParam) {
            injectBAFragmentNotifications(bAFragmentNotificationsParam);
        }

        @Override
        public BAFragmentNotificationsContract.Presenter getPresenter() {
            // Returns the same cached presenter that inject() writes into the fragment.
            return providerPresenterProvider.get();
        }

        private BAFragmentNotifications injectBAFragmentNotifications(BAFragmentNotifications instance) {
            // Sets the fragment's presenter through the members injector's static method, using
            // the cached presenter rather than a new one.
            BAFragmentNotifications_MembersInjector.injectPresenter(instance, providerPresenterProvider.get());
            return instance;
        }

        private static final class ContextProvider implements Provider<Context> {
            private final BAApplicationComponent bAApplicationComponent;

            ContextProvider(BAApplicationComponent bAApplicationComponent) {
                this.bAApplicationComponent = bAApplicationComponent;
            }

            @Override
            public Context get() {
                // The application component is queried for Context on every call, and
                // checkNotNullFromComponent throws if it answers null.
                return Preconditions.checkNotNullFromComponent(this.bAApplicationComponent.context());
            }
        }

        private static final class GsonProvider implements Provider<Gson> {
            private final BAApplicationComponent bAApplicationComponent;

            GsonProvider(BAApplicationComponent bAApplicationComponent) {
                this.bAApplicationComponent = bAApplicationComponent;
            }

            @Override
            public Gson get() {
                // Gson is read from the application component each time, with the same fail-fast
                // null check as ContextProvider.
                return Preconditions.checkNotNullFromComponent(this.bAApplicationComponent.gson());
            }
        }
    }
}
