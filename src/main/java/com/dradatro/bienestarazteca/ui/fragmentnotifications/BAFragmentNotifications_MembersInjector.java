/*
 * Injects the notifications fragment's presenter field. injectMembers() gets a presenter from the
 * held provider and writes it through the static injectPresenter(). Components that already hold a
 * presenter can call that method directly.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class BAFragmentNotifications_MembersInjector implements MembersInjector<BAFragmentNotifications> {
    private final Provider<BAFragmentNotificationsContract.Presenter> presenterProvider;

    public BAFragmentNotifications_MembersInjector(Provider<BAFragmentNotificationsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BAFragmentNotifications> create(Provider<BAFragmentNotificationsContract.Presenter> presenterProvider) {
        return new BAFragmentNotifications_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BAFragmentNotifications instance) {
        // A presenter is requested on every injectMembers call. Whether it is the same instance
        // each time depends on the provider passed to create().
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BAFragmentNotifications instance,
            BAFragmentNotificationsContract.Presenter presenter) {
        // The field is written directly, so presenter must be non-private and visible from this
        // package. Any earlier value is overwritten.
        instance.presenter = presenter;
    }
}
