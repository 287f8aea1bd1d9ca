/*
 * Builds the contracts presenter on demand: each get() combines the three dependencies stored in
 * ContractsModule with a remote data source taken from the injected provider. A new
 * ContractsPresenter is created on every call, so callers that need one shared instance must keep
 * it themselves.
 */
package app.contracts.di;

import app.contracts.presenter.ContractsPresenter;

import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract;

import com.dradatro.bienestarazteca.data.remote.BAFragmentContractsServicesRemoteDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContractsPresenterFactory implements Factory<BAFragmentContractsContract.Presenter> {
    public final ContractsModule module;
    public final Provider<BAFragmentContractsServicesRemoteDataSource> serviceRemoteProvider;

    public ContractsPresenterFactory(ContractsModule module,
                                     Provider<BAFragmentContractsServicesRemoteDataSource> provider) {
        this.module = module;
        this.serviceRemoteProvider = provider;
    }

    @Override
    public BAFragmentContractsContract.Presenter get() {
        ContractsModule module = this.module;
        // The data source is requested before the module is checked, so the provider runs even
        // when module is null and the next line then throws; a null source fails the check after
        // that.
        BAFragmentContractsServicesRemoteDataSource source = serviceRemoteProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(source, "serviceRemote");
        return new ContractsPresenter(
                module.view,
                module.gson,
                module.callBackResponse,
                source);
    }
}
