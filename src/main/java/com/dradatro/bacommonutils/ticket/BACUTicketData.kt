/*
 * Carries a transaction's display fields between screens as a Serializable intent extra.
 * modelTicket converts it into the ModelTicket that the ticket fragment renders. It adds a title
 * chosen by mode, the current date and time, and the locality held by BACUGeoCercaV2.
 */
package com.dradatro.bacommonutils.ticket

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.geolocation.BACUGeoCercaV2
import com.dradatro.gsticketselectorview.ModelTicket
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class BACUTicketData(
	var mode: Int = 0,
	val cantidad: String = StringDecoder.decode("20461"),
	val fecha: String = StringDecoder.decode("20461"),
	val latitud: Double = 0.0,
	val longitud: Double = 0.0,
	val hora: String = StringDecoder.decode("20461"),
	val cuentaOrigenNombre: String = StringDecoder.decode("20461"),
	val cuentaOrigenNumero: String = StringDecoder.decode("20461"),
	val cuentaRecNombre: String = StringDecoder.decode("20461"),
	val cuentaRecNumero: String = StringDecoder.decode("20461"),
	val conceptoTitle: String = StringDecoder.decode("20461"),
	val conceptoDetalle: String = StringDecoder.decode("20461"),
	val folio: String = StringDecoder.decode("20461"),
):Serializable {

	/**
	 * A fresh ModelTicket is built on each read, and fecha and hora come from the current clock
	 * rather than from the stored fecha and hora fields.
	 */
	val modelTicket: ModelTicket
		get() = ModelTicket(
			tittle = getTitle(mode),
			cantidad = cantidad,
			fecha = obtenerFecha(),
			lugar = BACUGeoCercaV2.resultLocality,
			hora = obtenerHora(),
			cuentaOrigennombre = cuentaOrigenNombre,
			cuentaOrigenNumero = cuentaOrigenNumero,
			cuentaRecNombre = cuentaRecNombre,
			cuentaRecNumero = cuentaRecNumero,
			conceptoTittle = conceptoTitle,
			conceptoDetalle = conceptoDetalle,
			folio = folio,
			rfc = StringDecoder.decode("20472")
		)

	/**
	 * Uses the argument, not the mode property; for example BECA gives "Beca cobrada", and any
	 * unmatched mode, including GIFTCARD, gives "Pago realizado".
	 */
	fun getTitle(mode: Int): String {
		return if (mode == BACUTicketModes.RECARGA.mode) "Recarga realizada"
		else if (mode == BACUTicketModes.BECA.mode) "Beca cobrada"
		else if (mode == BACUTicketModes.TICKET_ATM.mode) "Retiro exitoso"
		else "Pago realizado"
	}

	fun obtenerFecha(): String {
		// A new formatter per call uses the default locale, and only the first character of the
		// result is capitalized.
		return SimpleDateFormat(
			StringDecoder.decode("20473"),
			Locale.getDefault()
		).format(Date()).capitalize(Locale.getDefault())
	}

	fun obtenerHora(): String {
		// Formats the current time, not the hora field.
		return SimpleDateFormat(StringDecoder.decode("20476"), Locale.getDefault()).format(Date())
	}
}
