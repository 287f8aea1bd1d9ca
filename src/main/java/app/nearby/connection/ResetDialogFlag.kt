/*
 * Cancel action for the warning dialog: clears active so the dialog can appear again.
 */
package app.nearby.connection

class ResetDialogFlag(private val presenter: NearbyRadarPresenter):() -> Unit{
    override fun invoke() {
        presenter.active = false
    }
}
