/*
 * Holds nine string fields that Gson maps to the JSON keys in the @SerializedName tags. idPais
 * defaults to "1", built from the number 1. tramaExito and tramaError both default to the same
 * value, fetched from b7dbf1efa.d72b4fa1e by key 36103. The name parts, matricula and
 * numeroTelefono default to entries read from BACUAppInit's security storage as STRING_OBJECT and
 * converted with toString(). Each default runs again on every construction that omits its
 * argument. copy() instead keeps the values this instance already holds.
 */
package com.dradatro.baupdatedatausermodule.data.request

import c748e2d0f.g7b8f2840.b7dbf1efa
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

// User-specific defaults are read from the encrypted security storage
data class UDGenerateMailRequest(
    @SerializedName("idPais")
    var idPais: String = 1.toString(),
    @SerializedName("tramaExito")
    var tramaExito: String = b7dbf1efa.d72b4fa1e("36103"),
    @SerializedName("tramaError")
    var tramaError: String = b7dbf1efa.d72b4fa1e("36103"),
    @SerializedName("nombre")
    var nombre: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("segundoNombre")
    var segundoNombre: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("apMaterno")
    var apMaterno: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("apPaterno")
    var apPaterno: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.AP_PATERNO_USER.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("matricula")
    var matricula: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("numeroTelefono")
    var numeroTelefono:String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
){
    /**
     * Replaces the generated toString. It interleaves ten pieces, fetched from b7dbf1efa.d72b4fa1e
     * by keys 36122 through 36131, with the nine fields in declaration order. Adding or reordering
     * a field therefore means adjusting this chain as well. equals and hashCode stay the generated
     * ones over all nine fields.
     */
    override fun toString() = b7dbf1efa.d72b4fa1e("36122") + idPais + b7dbf1efa.d72b4fa1e("36123") + tramaExito +
            b7dbf1efa.d72b4fa1e("36124") + tramaError + b7dbf1efa.d72b4fa1e("36125") + nombre +
            b7dbf1efa.d72b4fa1e("36126") + segundoNombre + b7dbf1efa.d72b4fa1e("36127") + apMaterno +
            b7dbf1efa.d72b4fa1e("36128") + apPaterno + b7dbf1efa.d72b4fa1e("36129") + matricula +
            b7dbf1efa.d72b4fa1e("36130") + numeroTelefono + b7dbf1efa.d72b4fa1e("36131")
}
