/*
 * Runs when the token arrives after a nearby response. It sets the ripple limit, merges the
 * response's users into the presenter's device list and redraws the radar. It then connects the
 * socket and requests nearby businesses for the current position, and DevicesLoadedCallback later
 * appends those to the same list. A null token reports an endpoint error and does nothing else.
 */
package app.nearby.connection

import app.basa.devices.CommerceRequestAction
import basa.nearby.core.model.ErrorResponse
import app.nearby.model.GeoRequest
import app.nearby.model.NearbyResponse
import basa.socket.SocketManager
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basautils.BASATools

class TokenConnectCallback(private val presenter: NearbyRadarPresenter,private val response: NearbyResponse):(String?) ->Unit {
    override fun invoke(token: String?) {
        if (token != null) {
            // devicesLimit becomes rippleCount, the limit DeviceAddedCallback checks before
            // passing on new devices.
            presenter.rippleCount = response.devicesLimit
            BASATools.log(
                "setupFragment", "limitDevices",
                presenter.rippleCount.toString()
            )
            // toMutableList makes a copy, so the response's list is untouched. Null users give an
            // empty list, and the loop is skipped.
            val deviceList: MutableList<BASANearbyDevice> = response.users?.toMutableList() ?: mutableListOf()
            val deviceIterator = deviceList.iterator()
            while (deviceIterator.hasNext()) {
                val nearbyDevice: BASANearbyDevice = deviceIterator.next()
                // Users whose decrypted name or last name is empty are skipped entirely.
                if (presenter.decryptData(nearbyDevice.name).isNotEmpty() && presenter.decryptData(
                        nearbyDevice.lastName
                    ).isNotEmpty()
                ) {
                    // cuenta is the decrypted numero_cuenta of connectionInfo. It is used to leave
                    // out a device with the same account.
                    val cuenta: String = presenter.decryptData(presenter.connectionInfo?.numero_cuenta)
                    var nearbyDeviceExistsInList: BASANearbyDevice? = null
                    // Linear search by decrypted account. A match means the device is already
                    // listed, so it is not added twice.
                    for (existingNearbyDevice in presenter.nearbyDevices) {
                        val cuentaExistingNearbyD: String =
                            presenter.decryptData(existingNearbyDevice.account)
                        val cuentaNearbyD: String =
                            presenter.decryptData(nearbyDevice.account)
                        if (cuentaExistingNearbyD == cuentaNearbyD) {
                            nearbyDeviceExistsInList = existingNearbyDevice
                            break
                        }
                    }
                    val cuentaNearbyD: String =
                        presenter.decryptData(nearbyDevice.account)
                    val areCuentasEqual = cuentaNearbyD == cuenta
                    nearbyDevice.color = BASATools.getRandomColor(nearbyDevice)
                    // A device is added only when its account is new and differs from cuenta. For
                    // example, an unlisted device whose account equals cuenta is still dropped,
                    // though it was already given a color.
                    if (nearbyDeviceExistsInList == null && !areCuentasEqual) presenter.nearbyDevices.add(
                        nearbyDevice
                    )
                }
            }
            presenter.refreshRadar()

            // SOCKET =============================================================================================================================
            presenter.connectionInfo?.let {
                // The socket connects only when connectionInfo is present.
                SocketManager.connectSocket(
                    presenter.environment.url,
                    token,
                    it
                )
            }

            // Missing connectionInfo falls back to coordinates 0.0, 0.0.
            val lat = presenter.connectionInfo?.lat ?: 0.0
            val long = presenter.connectionInfo?.lon ?: 0.0
            val request = GeoRequest(lat, long)

            // A second token request carries the GeoRequest, with DevicesLoadedCallback receiving
            // the loaded businesses.
            presenter.countUsersRepository.getToken(
                CommerceRequestAction(
                    DevicesLoadedCallback(
                        presenter
                    ), request
                )
            )
        }
        else presenter.launchError(ErrorResponse.ENDPOINT_ERROR)
    }
}
