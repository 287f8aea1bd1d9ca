/*
 * Models a JSON response body as nested Gson-mapped data classes: the top level holds one
 * DatosValida, which holds one Adicional, which may hold one DatosEmisor. Each property's
 * @SerializedName gives its JSON key, and every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor that Gson can call and keys missing from the JSON keep their
 * defaults. Each class overrides toString to join StringDecoder.decode fragments with its property
 * values, and each nested object adds its own toString output.
 */
package com.dradatro.bapayofservicemodule.data.response

import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class BAPSValidaRefResponse(
    @SerializedName(value = "datosValida")
    val datosValida: DatosValida = DatosValida(),
) {
    /**
     * Replaces the generated data-class toString; the result is a decoded prefix, DatosValida's
     * own toString, then a decoded suffix, so a format change in any nested class also changes
     * this output.
     */
    override fun toString(): String {
        return StringDecoder.decode("26459") +
                datosValida + StringDecoder.decode("26460")
    }

    /**
     * The string defaults all use decode key 26441, idContrato defaults to 0 and retencion to
     * false, so a key missing from the JSON still leaves each non-null property with a value.
     */
    data class DatosValida(
        @SerializedName(value = "comisionEmisor")
        val comisionEmisor: String = StringDecoder.decode("26441"),
        @SerializedName(value = "iva")
        val iva: String = StringDecoder.decode("26441"),
        @SerializedName(value = "comisionCliente")
        val comisionCliente: String = StringDecoder.decode("26441"),
        @SerializedName(value = "idContrato")
        val idContrato: Int = 0,
        @SerializedName(value = "retencion")
        val retencion: Boolean = false,
        @SerializedName(value = "cuentaConcentradora")
        val cuentaConcentradora: String = StringDecoder.decode("26441"),
        @SerializedName(value = "cuentaComision")
        val cuentaComision: String = StringDecoder.decode("26441"),
        @SerializedName(value = "adicional")
        val adicional: Adicional = Adicional(),
    ) {
        override fun toString(): String {
            // Fragments 26448 through 26456 alternate with the eight properties in declaration
            // order, so adding a property means inserting its value and a new fragment key at the
            // matching place here.
            return StringDecoder.decode("26448") +
                    comisionEmisor + StringDecoder.decode("26449") +
                    iva + StringDecoder.decode("26450") +
                    comisionCliente + StringDecoder.decode("26451") +
                    idContrato + StringDecoder.decode("26452") +
                    retencion + StringDecoder.decode("26453") +
                    cuentaConcentradora + StringDecoder.decode("26454") +
                    cuentaComision + StringDecoder.decode("26455") +
                    adicional +
                    StringDecoder.decode("26456")
        }

        /**
         * Five properties are nullable with null defaults; the rest default to decode key 26403,
         * which is not the key DatosValida uses for its string defaults.
         */
        data class Adicional(
            @SerializedName(value = "impuesto")
            val impuesto: String? = null,
            @SerializedName(value = "cliente")
            val cliente: String = StringDecoder.decode("26403"),
            @SerializedName(value = "telefono")
            val telefono: String = StringDecoder.decode("26403"),
            @SerializedName(value = "contrato")
            val contrato: String? = null,
            @SerializedName(value = "referencia")
            val referencia: String = StringDecoder.decode("26403"),
            @SerializedName(value = "saldo")
            val saldo: String = StringDecoder.decode("26403"),
            @SerializedName(value = "cuenta")
            val cuenta: String? = null,
            @SerializedName(value = "ivaEmisor")
            val ivaEmisor: String = StringDecoder.decode("26403"),
            @SerializedName(value = "sufijo")
            val sufijo: String? = null,
            @SerializedName(value = "idEmisor")
            val idEmisor: String = StringDecoder.decode("26403"),
            @SerializedName(value = "datosEmisor")
            val datosEmisor: DatosEmisor? = null,
            @SerializedName(value = "ivaComisionCliente")
            val ivaComisionCliente: String = StringDecoder.decode("26403"),
            @SerializedName(value = "tarjetaClienteBAZ")
            val tarjetaClienteBAZ: String = StringDecoder.decode("26403"),
            @SerializedName(value = "numPagosTarjetaBAZ")
            val numPagosTarjetaBAZ: String = StringDecoder.decode("26403"),
            @SerializedName(value = "nombreEmisorTicket")
            val nombreEmisorTicket: String? = null,
            @SerializedName(value = "timeOut")
            val timeOut: String = StringDecoder.decode("26403"),
            @SerializedName(value = "emisorEnLinea")
            val emisorEnLinea: String = StringDecoder.decode("26403"),
            @SerializedName(value = "emisorSinReverso")
            val emisorSinReverso: String = StringDecoder.decode("26403"),
        ) {
            override fun toString(): String {
                // Nullable properties such as impuesto or datosEmisor are appended by string
                // concatenation, so a null one appears as the text null instead of throwing; a
                // present datosEmisor contributes its own toString.
                return StringDecoder.decode("26416") +
                        impuesto + StringDecoder.decode("26417") +
                        cliente + StringDecoder.decode("26418") +
                        telefono + StringDecoder.decode("26419") +
                        contrato + StringDecoder.decode("26420") +
                        referencia + StringDecoder.decode("26421") +
                        saldo + StringDecoder.decode("26422") +
                        cuenta + StringDecoder.decode("26423") +
                        ivaEmisor + StringDecoder.decode("26424") +
                        sufijo + StringDecoder.decode("26425") +
                        idEmisor + StringDecoder.decode("26426") +
                        datosEmisor + StringDecoder.decode("26427") +
                        ivaComisionCliente + StringDecoder.decode("26428") +
                        tarjetaClienteBAZ + StringDecoder.decode("26429") +
                        numPagosTarjetaBAZ + StringDecoder.decode("26430") +
                        nombreEmisorTicket + StringDecoder.decode("26431") +
                        timeOut + StringDecoder.decode("26432") +
                        emisorEnLinea + StringDecoder.decode("26433") +
                        emisorSinReverso +
                        StringDecoder.decode("26434")
            }

            // Holds only idConsulta, which stays null when its key is missing;
            // Adicional.datosEmisor is itself null when the datosEmisor object is absent.
            data class DatosEmisor(
                @SerializedName(value = "idConsulta")
                val idConsulta: String? = null,
            ) {
                override fun toString(): String {
                    // A null idConsulta is concatenated as the text null between the two decoded
                    // fragments.
                    return StringDecoder.decode("26389") + idConsulta + StringDecoder.decode("26390")
                }
            }
        }
    }
}
