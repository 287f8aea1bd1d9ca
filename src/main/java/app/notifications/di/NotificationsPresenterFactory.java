/*
 * Builds the notifications presenter on each get() from the three values in NotificationsModule
 * plus a remote data source taken from the injected provider; every call returns a new
 * NotificationsPresenter as Object through the raw Factory.
 */
package app.notifications.di;

import com.dradatro.bienestarazteca.data.remote.BAFragmentNotificationsServicesRemoteDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsPresenterFactory implements Factory {
    public final NotificationsModule module;
    public final Provider<BAFragmentNotificationsServicesRemoteDataSource> serviceRemoteProvider;

    public NotificationsPresenterFactory(
            NotificationsModule module,
            Provider<BAFragmentNotificationsServicesRemoteDataSource> provider) {
        this.module = module;
        this.serviceRemoteProvider = provider;
    }

    @Override
    public Object get() {
        NotificationsModule module = this.module;
        // The source is fetched first, so the provider runs even if the module is null and
        // requireNonNull then throws; a null source fails the check after that.
        BAFragmentNotificationsServicesRemoteDataSource source = serviceRemoteProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(source, "serviceRemote");
        return new NotificationsPresenter(
                module.view,
                module.gson,
                module.callBackResponse,
                source);
    }
}
