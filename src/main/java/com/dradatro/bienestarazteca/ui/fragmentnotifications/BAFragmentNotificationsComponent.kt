/*
 * Declares a component that injects into NotificationsFragment and exposes the notifications
 * Presenter.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications

import app.notifications.di.NotificationsFragment

interface BAFragmentNotificationsComponent {

    fun inject(baFragmentHome: NotificationsFragment)

    fun getPresenter(): BAFragmentNotificationsContract.Presenter
}
