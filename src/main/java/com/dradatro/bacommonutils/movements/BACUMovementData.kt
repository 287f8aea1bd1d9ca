/*
 * Holds one account movement's amount, dates, accounts, concept, coordinates and feature flags as
 * a serializable value, and turns it into a ModelTicketMovimiento for display. Each read of
 * modelTicket builds a fresh ticket. Its title comes from mode via getTitle, and its date and time
 * come from the current clock, not from the stored fecha and hora. Locality is read from shared
 * state in BACUGeoCercaV2, so the ticket reflects whatever that object holds at the moment of the
 * read.
 */
package com.dradatro.bacommonutils.movements

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.geolocation.BACUGeoCercaV2
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.gsticketselectorview.ModelTicketMovimiento
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * mode is the only var, so changing it after construction changes the title of later modelTicket
 * reads. Every String field defaults to the same decoded text.
 */
data class BACUMovementData(
    var mode: Int = 0,
    val cantidad: String = StringDecoder.decode("19929"),
    val fecha: String = StringDecoder.decode("19929"),
    val latitud: Double = 0.0,
    val longitud: Double = 0.0,
    val hora: String = StringDecoder.decode("19929"),
    val cuentaOrigenNombre: String = StringDecoder.decode("19929"),
    val cuentaOrigenNumero: String = StringDecoder.decode("19929"),
    val cuentaRecNombre: String = StringDecoder.decode("19929"),
    val cuentaRecNumero: String = StringDecoder.decode("19929"),
    val conceptoTitle: String = StringDecoder.decode("19929"),
    val conceptoDetalle: String  = StringDecoder.decode("19929"),
    val folio: String = StringDecoder.decode("19929"),
    val clarificationEnable: Boolean = false,

    val uEnableMobile: Boolean = false,
    val uEnableATM: Boolean = false,
    val uEnableTraz: Boolean = false,
    val uEnableBuy: Boolean = false,
    val uEnablePS: Boolean = false,
    val uEnableCOMPTD: Boolean = false,
    val descripcion: String = StringDecoder.decode("19929"),

    val numeroOpeMov: String = StringDecoder.decode("19929"),
    val cajero: String = StringDecoder.decode("19929"),
    val nombreBeneficiario: String = StringDecoder.decode("19929"),

    val enableCuenta: Boolean = true
): Serializable {

    /**
     * Computed on each access, not stored, so two reads a minute apart can return different fecha
     * and hora values.
     */
    val modelTicket: ModelTicketMovimiento get() =
        ModelTicketMovimiento(title = getTitle(mode),
            subtitle = StringDecoder.decode("19944"),
            monto = cantidad,
            fecha = obtenerFecha(),
            locality = BACUGeoCercaV2.resultLocality,
            hora = obtenerHora(),
            cuentaOrigenNombre = cuentaOrigenNombre,
            cuentaOrigenNumero = cuentaOrigenNumero,
            cuentaRecNombre = cuentaRecNombre,
            cuentaRecNumero = cuentaRecNumero,
            conceptoTitle = conceptoTitle,
            conceptoDetalle = conceptoDetalle,
            folio = folio,
            leyenda = StringDecoder.decode("19945"))

    /**
     * Checks the modes in order: recharge, then scholarship, then ATM ticket. Any mode matching
     * none of the three yields "Pago realizado".
     */
    fun getTitle(mode: Int): String {
        return if (mode == BACUTicketModes.RECARGA.mode) {
            "Recarga realizada"
        } else if (mode == BACUTicketModes.BECA.mode) {
            "Beca cobrada"
        } else if (mode == BACUTicketModes.TICKET_ATM.mode) {
            "Retiro exitoso"
        } else {
            "Pago realizado"
        }
    }
    /**
     * Formats the current time with a decoded pattern in the device locale, then capitalizes the
     * first character, so a result starting with a lowercase letter begins uppercase.
     */
    fun obtenerFecha(): String = SimpleDateFormat(StringDecoder.decode("19946"), Locale.getDefault())
        .format(Date()).capitalize(Locale.getDefault())

    /**
     * Takes its own new Date(), so date and time come from two separate clock reads.
     */
    fun obtenerHora(): String = SimpleDateFormat(StringDecoder.decode("19949"), Locale.getDefault()).format(Date())

}
