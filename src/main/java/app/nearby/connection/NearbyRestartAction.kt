/*
 * Confirm action for the warning dialog: restarts advertising and discovery, then clears active so
 * the dialog can show again.
 */
package app.nearby.connection

class NearbyRestartAction(private val presenter:NearbyRadarPresenter):() -> Unit{
    override fun invoke() {
        presenter.offlineConnection?.startAdvertising(false)
        presenter.offlineConnection?.startDiscovering(false)
        presenter.active = false
    }
}
