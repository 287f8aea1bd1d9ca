/*
 * Data classes that Gson fills from a JSON response by the names in @SerializedName, nesting a
 * list of Emisores, each with a ReferenciaPago made of Configuraciones (with DatosReferencia) and
 * an Importe, plus a list of Categoria. Every constructor parameter has a default, so each class
 * can be built with no arguments and yields empty lists, zeros and false where nothing else is
 * given.
 */
package com.dradatro.bapayofservicemodule.data.response

import android.graphics.Bitmap
import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * An empty emisores list is the default, so callers can iterate it without a null check when the
 * object is built in Kotlin.
 */
data class BAPSConsultaOpResponse(
    @SerializedName("emisores")
    val emisores: List<Emisores> = emptyList()
) {
    /**
     * imageBase64 and imgDrawable are var, unlike the other fields, so they can be reassigned
     * after the object is built; both start as null by default.
     */
    data class Emisores(
        @SerializedName("id")
        val id: String = StringDecoder.decode("26346"),
        @SerializedName("nombre")
        val nombre: String = StringDecoder.decode("26346"),
        @SerializedName("imageBase64")
        var imageBase64: String? = null,
        var imgDrawable: Bitmap? = null,
        @SerializedName("indicadorTop")
        val indicadorTop: Int = 0,
        @SerializedName("referenciaPago")
        val referenciaPago: ReferenciaPago = ReferenciaPago(),
        @SerializedName("categoria")
        val categoria: List<Categoria> = emptyList()
    ) {
        /**
         * Holds configuraciones, a list that may be empty, and a single Importe that is never null
         * when built through the constructor.
         */
        data class ReferenciaPago(
            @SerializedName("tipoPago")
            val tipoPago: Int = 0,
            @SerializedName("configuraciones")
            val configuraciones: List<Configuraciones> = emptyList(),
            @SerializedName("importe")
            val importe: Importe = Importe()
        ) {
            /**
             * posicionInicial and posicionFinal are plain Ints with no check here that the start
             * is not past the end.
             */
            data class Configuraciones(
                @SerializedName("tipoReferencia")
                val tipoReferencia: Boolean = false,
                @SerializedName("posicionInicial")
                val posicionInicial: Int = 0,
                @SerializedName("posicionFinal")
                val posicionFinal: Int = 0,
                @SerializedName("formatoAlfanumerico")
                val formatoAlfanumerico: Boolean = false,
                @SerializedName("consultaSaldo")
                val consultaSaldo: Boolean = false,
                @SerializedName("datosReferencia")
                val datosReferencia: DatosReferencia = DatosReferencia()
            ) {
                /**
                 * The amount and date positions default to 0 and are not checked against each
                 * other.
                 */
                data class DatosReferencia(
                    @SerializedName("importeInicial")
                    val importeInicial: Int = 0,
                    @SerializedName("importeFinal")
                    val importeFinal: Int = 0,
                    @SerializedName("posicionInicialFecha")
                    val posicionInicialFecha: Int = 0,
                    @SerializedName("posicionFinalFecha")
                    val posicionFinalFecha: Int = 0,
                    @SerializedName("fechaCondensada")
                    val fechaCondensada: Boolean = false,
                    @SerializedName("importeCondensado")
                    val importeCondensado: Boolean = false
                )
            }
            /**
             * minimo and maximo are Doubles while valoresFijos holds Ints, and no rule here ties
             * them together.
             */
            data class Importe(
                @SerializedName("tipo")
                val tipo: Int = 0,
                @SerializedName("minimo")
                val minimo: Double = 0.0,
                @SerializedName("maximo")
                val maximo: Double = 0.0,
                @SerializedName("permiteSaldoFavor")
                val permiteSaldoFavor: Boolean = false,
                @SerializedName("aceptaDecimales")
                val aceptaDecimales: Boolean = false,
                @SerializedName("bloqueoCampoSaldo")
                val bloqueoCampoSaldo: Boolean = false,
                @SerializedName("valoresFijos")
                val valoresFijos: List<Int> = emptyList()
            )
        }
    }

    /**
     * Declared at the response level but used as the element type of Emisores.categoria.
     */
    data class Categoria(
        @SerializedName("descripcion")
        val descripcion: String = "",
        @SerializedName("id")
        val id: Int = 0
    )
}
