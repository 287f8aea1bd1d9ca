/*
 * Holds a user's personal and program data as lateinit strings, so reading a field before it is
 * assigned throws UninitializedPropertyAccessException. The two IsInitialized checks let callers
 * test both surnames before reading them, and isOlder needs fechaNacimiento set first.
 */
package com.dradatro.baregistermodule.data.model.curp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BARDataUserCurp {

    lateinit var apMaterno: String
    lateinit var apPaterno: String
    lateinit var calle: String
    lateinit var codigoPostal: String
    lateinit var colonia: String
    lateinit var correo: String
    lateinit var curp: String
    lateinit var estado: String
    lateinit var fechaNacimiento: String
    lateinit var folio: String
    lateinit var matricula: String
    lateinit var municipio: String
    lateinit var nombre: String
    lateinit var numExterior: String
    lateinit var numInterior: String
    lateinit var programa: String
    lateinit var segundoNombre: String
    lateinit var sexo: String
    lateinit var subPrograma: String
    lateinit var telefono: String
    lateinit var termAndCondition: String
    lateinit var noticePrivate: String
    var isApPaternoRequired = false
    var isApMaternoRequired = false

    fun apPaternoIsInitialized(): Boolean = this::apPaterno.isInitialized

    fun apMaternoIsInitialized(): Boolean = this::apMaterno.isInitialized

    // True when the birth date (dd/MM/yyyy) is at least 18 calendar years ago
    fun isOlder(): Boolean {
        // Parsing is lenient and uses the default time zone, so 31/02/2005 rolls over to 3 March
        // 2005; text that cannot be parsed throws ParseException.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val birthday = sdf.parse(fechaNacimiento)
        val currentMills: Long = Date(System.currentTimeMillis()).time
        val adultDate = Calendar.getInstance()
        adultDate.time = birthday
        // Adds 18 calendar years, so leap days are counted.
        adultDate.add(Calendar.YEAR, 18)
        // Because this tests "not after", the exact threshold counts as adult: for a birth date of
        // 15/06/2005 the threshold is midnight on 15/06/2023, and any moment from then on returns
        // true.
        return !adultDate.time.after(Date(currentMills))
    }

}
