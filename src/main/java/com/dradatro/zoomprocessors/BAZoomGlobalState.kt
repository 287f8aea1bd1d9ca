/*
 * Holds process-wide Zoom settings in a singleton. The license key identifier and the token URI
 * are read from encrypted preferences on first access to the object.
 */
package com.dradatro.zoomprocessors

import app.background.tasks.UiConfig
import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

object BAZoomGlobalState {
    private val ZOOM_LICENSE_KEY_IDENTIFIER = BACUAppInit.getBACUSecurity().getData(PrefKey.ZOOM_LICENSE_KEY_IDENTIFIER.name,
        BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    /**
     * Starts from the stored identifier but can be reassigned, while ZOOM_LICENSE_KEY_IDENTIFIER
     * keeps the value that was read.
     */
    var DeviceLicenseKeyIdentifier: String = ZOOM_LICENSE_KEY_IDENTIFIER
    val BASE_URI_GET_TOKEN : String = AppHelpers.getDataAsString(PrefKey.ZOOM_JALVOLIA_GET_TOKEN, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT)

    var currentCustomization: UiConfig = UiConfig() // contiene valores para la capa de Zoom
}
