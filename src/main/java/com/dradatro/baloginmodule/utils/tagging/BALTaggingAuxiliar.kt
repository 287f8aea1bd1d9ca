/*
 * Sends UI-click tagging events for one fixed screen. The section, flow and screen-name labels are
 * decrypted once, when the object is first accessed. They are then passed to BACUTagMethod with
 * each clicked element's name.
 */
package com.dradatro.baloginmodule.utils.tagging

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod

object BALTaggingAuxiliar {

    //ContenidoTagging
    val inicioSct =  StringDecoder.decrypt("24150")
    val loginFlow =  StringDecoder.decrypt("24151")
    val loginScrNm =  StringDecoder.decrypt("24152")
    val btnRegQr =  StringDecoder.decrypt("24153")
    val btnIniciaSes =  StringDecoder.decrypt("24154")

    /**
     * The first three arguments never change, so only element varies from one click to the next.
     */
    fun sendUiClick(element: String) {
        BACUTagMethod.uiClickInteraction(inicioSct, loginFlow, loginScrNm, element)
    }

}
