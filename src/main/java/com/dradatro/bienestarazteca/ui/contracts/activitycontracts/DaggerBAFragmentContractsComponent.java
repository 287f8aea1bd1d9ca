/*
 * Assembles the contracts screen's object graph. A Builder collects the contracts module, an
 * optional repository module and the application component. build() returns a component whose
 * initialize() feeds Context and Gson from the application component into a Retrofit provider,
 * then into a remote data source provider, and finally into the presenter provider. The Retrofit
 * and presenter providers are both wrapped in DoubleCheck, so one component instance builds at
 * most one of each, and inject() and getPresenter() hand out that same presenter.
 */
package com.dradatro.bienestarazteca.ui.contracts.activitycontracts;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule;
import com.dradatro.bienestarazteca.dagger.modules.BAGetMethodRepositoryModule_GetRetrofitFactory;
import com.dradatro.bienestarazteca.data.remote.BAFragmentContractsServicesRemoteDataSource;
import com.dradatro.bienestarazteca.data.remote.BAFragmentContractsServicesRemoteDataSource_Factory;
import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity;
import com.dradatro.bienestarazteca.ui.activitycontracts.BAContractsActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBAFragmentContractsComponent {
    private DaggerBAFragmentContractsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BAFragmentContractsModule bAFragmentContractsModule;

        private BAGetMethodRepositoryModule bAGetMethodRepositoryModule;

        private BAApplicationComponent bAApplicationComponent;

        private Builder() {
        }

        public Builder bAFragmentContractsModule(BAFragmentContractsModule bAFragmentContractsModule) {
            // A null argument throws right here. A setter that is never called is caught later, in
            // build().
            this.bAFragmentContractsModule = Preconditions.checkNotNull(bAFragmentContractsModule);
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

        public BAFragmentContractsComponent build() {
            // The contracts module and the application component are required, and
            // checkBuilderRequirement throws IllegalStateException if either setter was skipped.
            // The repository module is optional and defaults to a new BAGetMethodRepositoryModule.
            Preconditions.checkBuilderRequirement(bAFragmentContractsModule, BAFragmentContractsModule.class);
            if (bAGetMethodRepositoryModule == null) {
                this.bAGetMethodRepositoryModule = new BAGetMethodRepositoryModule();
            }
            Preconditions.checkBuilderRequirement(bAApplicationComponent, BAApplicationComponent.class);
            return new BAFragmentContractsComponentImpl(bAFragmentContractsModule, bAGetMethodRepositoryModule, bAApplicationComponent);
        }
    }

    private static final class BAFragmentContractsComponentImpl implements BAFragmentContractsComponent {
        private final BAFragmentContractsComponentImpl bAFragmentContractsComponentImpl = this;

        private Provider<Gson> gsonProvider;

        private Provider<BAFragmentContractsServicesRemoteDataSource> bAFragmentContractsServicesRemoteDataSourceProvider;

        private Provider<Retrofit> getRetrofitProvider;

        private Provider<Context> contextProvider;

        private Provider<BAFragmentContractsContract.Presenter> providerPresenterProvider;

        private BAFragmentContractsComponentImpl(BAFragmentContractsModule bAFragmentContractsModuleParam, BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam, BAApplicationComponent bAApplicationComponentParam) {

            initialize(bAFragmentContractsModuleParam, bAGetMethodRepositoryModuleParam, bAApplicationComponentParam);
        }

        private void initialize(final BAFragmentContractsModule bAFragmentContractsModuleParam, final BAGetMethodRepositoryModule bAGetMethodRepositoryModuleParam, final BAApplicationComponent bAApplicationComponentParam) {

            // The steps run in dependency order, because each create() captures the provider field
            // as it stands at that moment. The presenter factory calls
            // serviceRemoteProvider.get(), so handing it a field that has not been assigned yet
            // would fail on the first get(). contextProvider is assigned inline as the Retrofit
            // factory's argument. DoubleCheck makes Retrofit get built once per component.
            this.getRetrofitProvider = DoubleCheck.provider(BAGetMethodRepositoryModule_GetRetrofitFactory.create(bAGetMethodRepositoryModuleParam, this.contextProvider = new ContextProvider(bAApplicationComponentParam)));
            // Gson is not wrapped in DoubleCheck, so each get() asks the application component
            // again. Whether the same Gson is shared depends on that component.
            this.gsonProvider = new GsonProvider(bAApplicationComponentParam);
            // This provider is not wrapped in DoubleCheck here. It is asked for a data source when
            // the presenter provider below first computes its value.
            this.bAFragmentContractsServicesRemoteDataSourceProvider = BAFragmentContractsServicesRemoteDataSource_Factory.create(getRetrofitProvider,
                    gsonProvider);
            // DoubleCheck keeps the first presenter. On one component, inject() and getPresenter()
            // therefore share an instance, while a component built anew through builder() gets its
            // own.
            this.providerPresenterProvider = DoubleCheck.provider(BAFragmentContractsModule_ProviderPresenterFactory.create(bAFragmentContractsModuleParam,
                    bAFragmentContractsServicesRemoteDataSourceProvider));
        }

        @Override
        public void inject(BAContractsActivity bAContractsActivityParam) {
            injectBAContractsActivity(bAContractsActivityParam);
        }

        @Override
        public BAFragmentContractsContract.Presenter getPresenter() {
            return providerPresenterProvider.get();
        }

        private BAContractsActivity injectBAContractsActivity(BAContractsActivity instance) {
            // Writes the cached presenter into the activity. This component leaves that field
            // unset until inject() runs.
            BAContractsActivity_MembersInjector.injectPresenter(instance, providerPresenterProvider.get());
            return instance;
        }

        private static final class ContextProvider implements Provider<Context> {
            private final BAApplicationComponent bAApplicationComponent;

            ContextProvider(BAApplicationComponent bAApplicationComponent) {
                this.bAApplicationComponent = bAApplicationComponent;
            }

            @Override
            public Context get() {
                // Reads Context from the application component on each call.
                // checkNotNullFromComponent throws if that component returns null.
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
                // Same pattern as ContextProvider: it reads Gson on every get() and fails fast on
                // null.
                return Preconditions.checkNotNullFromComponent(this.bAApplicationComponent.gson());
            }
        }
    }
}
