/*
 * Handles the first nearby response. It starts advertising and discovery when nearby can be turned
 * on. Otherwise it either uses a stored permission or shows a warning dialog at most once. Any
 * response then goes on to a token request.
 */
package app.nearby.connection

import basa.nearby.core.model.ErrorResponse
import app.nearby.model.NearbyResponse
import com.dradatro.basaair.basautils.BASASharedPref

class NearbyStartCallback(private val presenter: NearbyRadarPresenter,private val showDialog:Boolean):(NearbyResponse?,String) -> Unit{
    override fun invoke(response: NearbyResponse?, message: String) {
        // Comparing with true treats a null connection as unable to turn nearby on.
        if (true == presenter.offlineConnection?.canTurnOnNearby()) {
            presenter.offlineConnection?.startAdvertising(false)
            presenter.offlineConnection?.startDiscovering(false)
        } else {
            // With the dialog flag off, no dialog is shown, and advertising starts only if a
            // nearby permission was stored.
            if (!BASASharedPref.getShowDialog()) {
                if (BASASharedPref.getNearbyPermission()) {
                    presenter.offlineConnection?.startAdvertising(false)
                    presenter.offlineConnection?.startDiscovering(false)
                }
            } else {
                // active stays true until the confirm or cancel action resets it, which blocks a
                // second dialog.
                if(!presenter.active && showDialog) {
                    presenter.nearbyWarningDialog.onConfirmListener(NearbyRestartAction(presenter))
                    presenter.nearbyWarningDialog.onCancelListener(ResetDialogFlag(presenter))
                    presenter.nearbyWarningDialog.showDialog(presenter.fa.supportFragmentManager)
                    presenter.active = true
                }
            }
        }
        // A response continues in TokenConnectCallback. A null response reports an endpoint error
        // unless the message is "Canceled".
        response?.let { presenter.countUsersRepository.getToken(TokenConnectCallback(presenter,response)) }
            ?: run { if(message!="Canceled")presenter.launchError(ErrorResponse.ENDPOINT_ERROR) }
    }
}
