package com.dradatro.baregistermodule.data.model.curp

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reading any lateinit field before it is set throws UninitializedPropertyAccessException; only
 * the two surnames have initialization checks.
 */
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

    // True when the birth date (dd/MM/yyyy) is at least 18 years (of 365 days) ago
    fun isOlder(): Boolean {
        // The parser is lenient by default, so 31/02/2000 becomes 02/03/2000; unparseable text
        // throws ParseException.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val birthday = sdf.parse(fechaNacimiento)
        val currentMills: Long = Date(System.currentTimeMillis()).time
        val seconds: Long = (currentMills - birthday.time) / 1000
        // This needs 18 × 365 = 6570 whole days, but 18 calendar years span 6574 or 6575, so it
        // turns true a few days early.
        return seconds / 60 / 60 / 24 / 365 >= 18
    }

}
