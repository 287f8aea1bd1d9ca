/*
 * Reports a socket error for any message. The message text itself is ignored.
 */
package app.nearby.connection

import basa.nearby.core.model.ErrorResponse

class SocketErrorHandler(private val presenter: NearbyRadarPresenter):(String) -> Unit{
    override fun invoke(it: String) {
        presenter.launchError(ErrorResponse.SOCKET_ERROR)
    }
}
