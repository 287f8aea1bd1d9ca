/*
 * Builds a request whose defaults are copied from the shared Utils.registerUser personal data when
 * it is constructed, so a no-argument construction needs that data set first. idPais defaults to
 * the text "1", idCanal to BACUCommons.CHANNEL_ID as text, and tipoConsumo to 0.
 */
package com.dradatro.baregistermodule.data.request

import c748e2d0f.g7b8f2840.b7dbf1efa
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.baregistermodule.utils.Utils

/**
 * Each default is evaluated at construction time, and only registerUser and personalDataUser are
 * asserted with !!, so either being null throws NullPointerException.
 */
data class URGenerateConfirmationCodeRequest(
    val numeroTelefono: String= Utils.registerUser!!.personalDataUser!!.cellular.toString(),
    val idPais: String= 1.toString(),
    val idCanal: String = BACUCommons.CHANNEL_ID.toString(),
    val tipoConsumo: Int=0,
    val nombre: String = Utils.registerUser!!.personalDataUser!!.name.toString(),
    val segundoNombre: String = Utils.registerUser!!.personalDataUser!!.secondName.toString(),
    val apPaterno: String = Utils.registerUser!!.personalDataUser!!.paternalSurname.toString(),
    val apMaterno: String = Utils.registerUser!!.personalDataUser!!.surname.toString(),
    val email: String = Utils.registerUser!!.personalDataUser!!.email.toString(),
){
    /**
     * Places the nine fields in declaration order between ten fragments from keys 29019 through
     * 29028.
     */
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("29019") + numeroTelefono + b7dbf1efa.d72b4fa1e("29020") + idPais +
                b7dbf1efa.d72b4fa1e("29021") + idCanal + b7dbf1efa.d72b4fa1e("29022") + tipoConsumo +
                b7dbf1efa.d72b4fa1e("29023") + nombre + b7dbf1efa.d72b4fa1e("29024") + segundoNombre +
                b7dbf1efa.d72b4fa1e("29025") + apPaterno + b7dbf1efa.d72b4fa1e("29026") + apMaterno +
                b7dbf1efa.d72b4fa1e("29027") + email + b7dbf1efa.d72b4fa1e("29028")
    }
}
