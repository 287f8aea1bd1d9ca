/*
 * Starts the nearby radar on the send-to screen. It reads the user's name, surname, account and
 * phone from BACUSecurity, then encrypts the first three with the key and IV from RadarConfig.
 * These go, with the location, to a NearbyRadarPresenter, and incoming values are decrypted with
 * the same key and IV.
 */
package com.dradatro.batransferbazmodule.airbaz

import androidx.fragment.app.FragmentActivity

import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.Utils
import com.dradatro.batransferbazmodule.databinding.FragmentBatraSendToBinding

import com.dradatro.bacommonutils.common.Singleton
import app.config.PrefKey
import basa.nearby.core.model.NearbyState
import app.nearby.connection.NearbyRadarPresenter
import app.nearby.connection.SafeStringCallback

object BATraBazAirbazRadar {

    fun initRadar(mBinding: FragmentBatraSendToBinding,
                  activity: FragmentActivity,
                  list: List<Double>,
                  key: String,
                  initVector: String,
                  onInfo: BASARippleRadar.RadarInfo,
                  onConfigureError: (Int) -> Unit
    ) {
        // Only a stored variant of exactly "PROD", or none at all, selects BAZPROD. Any other
        // value selects DEVELOPMENT.
        val environment =
            if ((Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "PROD") ?: "PROD") ==
                "PROD") Environment.BAZPROD else Environment.DEVELOPMENT

        val bacuSecurity = BACUAppInit.getBACUSecurity()
        val stringType = BACUTypeObjectEncrypted.STRING_OBJECT

        // Each value is cast to String, so a stored value that is null or of another type throws
        // here.
        val firstName = Utils.uFirst((bacuSecurity.getData(PrefKey.FIRST_NAME_USER.name, stringType) as String))
        val lastName = Utils.uFirst(bacuSecurity.getData(PrefKey.AP_PATERNO_USER.name, stringType) as String)
        val account = Utils.uFirst(bacuSecurity.getData(PrefKey.ACCOUNT_USER.name, stringType) as String)
        val phoneNumber = Utils.uFirst(bacuSecurity.getData(PrefKey.NUMERO_TELEFONO.name, stringType) as String)

        // AES-encrypts a value, then strips the '=' padding and swaps '+' and '/' for '-' and '_'.
        // An empty input, or a failed encryption, stays empty.
        fun cleanAndEncrypt(item: String): String {
            val encrypted = EncryptUtils.encrypt(key, initVector, item)
            return EncryptUtils.cleanEncryptSafeUrl(encrypted)
        }

        val presenter = NearbyRadarPresenter(
            fa = activity,
            name = cleanAndEncrypt(firstName),
            lastName = cleanAndEncrypt(lastName),
            account = cleanAndEncrypt(account),
            radar = mBinding.smallRadar,
            environment = environment,
        )

        presenter.apply {
            rippleColorRes = R.color.v2_green_status_bar
            // The location is written into the shared NearbyState, so list needs at least two
            // entries: index 0 is the latitude and index 1 the longitude.
            NearbyState.latitude = list[0]
            NearbyState.longitude = list[1]
            radarInfo = onInfo
            showInfoCard = false
            setColors(arrayListOf("#D027A3", "#74ABFE", "#EFAE0C"))
            setPhone(phoneNumber)
            // Reverses cleanAndEncrypt. It drops '%' characters, restores the padding, then
            // decodes the URL-safe Base64 and decrypts; a null value is treated as empty.
            decryptData = SafeStringCallback { value ->
                return@SafeStringCallback  EncryptUtils.decrypt(EncryptUtils.cleanDecryptSafeUrl(value.orEmpty().replace("%", "")), key, initVector)
            }
            countListener = {
                onConfigureError.invoke(it)
            }
        }.build()


    }
}
