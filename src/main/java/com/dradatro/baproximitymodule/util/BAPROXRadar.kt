package com.dradatro.baproximitymodule.util

import androidx.fragment.app.FragmentActivity
import app.config.PrefKey
import app.nearby.connection.NearbyRadarPresenter
import app.nearby.connection.NearbyStartCallback
import app.nearby.connection.SocketErrorHandler
import basa.nearby.core.model.NearbyAction
import basa.nearby.core.model.ErrorResponse
import basa.nearby.core.model.NearbyState
import basa.socket.SocketManager
import app.basa.devices.ApiClient
import com.dradatro.baproximitymodule.R
import com.dradatro.baproximitymodule.databinding.FragmentBaproxRadarBinding
import com.dradatro.baproximitymodule.util.BAPROXExtensions.uFirst
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

object BAPROXRadar {

    fun configRadar(
        mBinding: FragmentBaproxRadarBinding,
        activity: FragmentActivity,
        list: List<Double>,
        key: String,
        initVector: String,
        onClick: BASADevicesFragment.BASADeviceClickListener,
        onInfo: BASARippleRadar.RadarInfo,
        onConfigureError: (Int) -> Unit
    ) {
        val security = BACUAppInit.getBACUSecurity()

        // Datos de usuario
        val names = (security.getData(
            PrefKey.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String).uFirst()

        // Datos de usuario
        val lastName = (security.getData(
            PrefKey.AP_PATERNO_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String).uFirst()

        // Datos de usuario
        val account = (security.getData(
            PrefKey.ACCOUNT_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String).uFirst()

        // Datos de usuario
        val phone = (security.getData(
            PrefKey.NUMERO_TELEFONO.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String).uFirst()

        val encryptedNames = EncryptUtils.cleanEncryptSafeUrl(
            EncryptUtils.encrypt(key, initVector, names)
        )
        val encryptedLastName = EncryptUtils.cleanEncryptSafeUrl(
            EncryptUtils.encrypt(key, initVector, lastName)
        )
        val encryptedAccount = EncryptUtils.cleanEncryptSafeUrl(
            EncryptUtils.encrypt(key, initVector, account)
        )

        // Configuración del radar Nearby
        val builderNearby = NearbyRadarPresenter(
            fa = activity,
            name = encryptedNames,
            lastName = encryptedLastName,
            account = encryptedAccount,
            radar = mBinding.radar,
            environment = Environment.BAZPROD
        )

        // Color del brillo del radar
        builderNearby.rippleColorRes = R.color.v2_green_status_bar
        // Coordenadas de la ubicación
        NearbyState.latitude = list[0]
        NearbyState.longitude = list[1]
        // Color del texto del nombre del usuario
        builderNearby.textColor = activity.getColor(R.color.v2_green_status_bar)
        // Acciones para el menú del marcador
        builderNearby.radarInfo = onInfo
        // Se oculta la tarjeta que se muestra al dar click a alguno de los dispositivos cercanos
        builderNearby.showInfoCard = false
        // Acción es ejecutada al dar click a alguno de los dispositivos cercanos
        builderNearby.listener = onClick
        // Número telefónico del usuario
        builderNearby.setPhone(phone)
        // Función utilizada para obtener la ubicación del usuario en forma de texto
        builderNearby.geocodeEnabled = false
        // Se muestra únicamente la foto y el nombre del usuario en el menú lateral
        builderNearby.showLastName = true
        // Lista de colores el item del menú
        builderNearby.setColors(arrayListOf("#D027A3", "#74ABFE", "#EFAE0C"))
        // Función que descifra los datos recibidos de los dispositivos cercanos
        builderNearby.decryptData = { string ->
            EncryptUtils.decrypt(EncryptUtils.cleanDecryptSafeUrl(string), key, initVector)
        }
        // El código recibido se entrega a onConfigureError
        builderNearby.countListener = { code -> onConfigureError(code) }
        // Acciones para configurar el radar
        builderNearby.build()
        // Se limpia la lista de dispositivos cercanos
        builderNearby.nearbyDevices.clear()

        if (builderNearby.icon == null) {
            if (NearbyState.account.isNullOrEmpty() ||
                NearbyState.name.isNullOrEmpty() ||
                NearbyState.lastName.isNullOrEmpty()
            ) {
                builderNearby.launchError(ErrorResponse.INVALID_DATA)
                return
            }

            builderNearby.radar?.startRippleAnimation()

            SocketManager.logCallback = SocketErrorHandler(builderNearby)
            builderNearby.connectionInfo?.select = "ALL"
            builderNearby.connectionInfo?.action = NearbyAction.ADD.code

            // Se cancelan las peticiones pendientes
            for (call in ApiClient.activeCalls) {
                call.cancel()
            }
            ApiClient.activeCalls.clear()

            val connectionInfoCopy = builderNearby.connectionInfo ?: return
            builderNearby.countUsersRepository.getCountUsers(
                connectionInfoCopy,
                NearbyStartCallback(builderNearby, true)
            )
        }
    }
}
