/*
 * Creates the profile presenter: each get() pairs the dependencies held by ProfileModule with a
 * remote data source from the injected provider and returns a new ProfilePresenter, typed as
 * Object by the raw Factory.
 */
package app.myaccount.ui;

import com.dradatro.bienestarazteca.data.remote.BAFragmentProfileServicesRemoteDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePresenterFactory implements Factory {
    public final ProfileModule module;
    public final Provider<BAFragmentProfileServicesRemoteDataSource> serviceRemoteProvider;

    public ProfilePresenterFactory(ProfileModule module,
                                   Provider<BAFragmentProfileServicesRemoteDataSource> provider) {
        this.module = module;
        this.serviceRemoteProvider = provider;
    }

    @Override
    public Object get() {
        ProfileModule module = this.module;
        // The provider is called before the module null check, so it runs even when the next line
        // throws.
        BAFragmentProfileServicesRemoteDataSource source = serviceRemoteProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(source, "serviceRemote");
        return new ProfilePresenter(
                module.view,
                module.gson,
                module.callBackResponse,
                source);
    }
}
