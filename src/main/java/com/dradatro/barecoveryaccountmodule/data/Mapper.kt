/*
 * Turns a DatosSalida into a DatosDeUsuarioCustom that keeps only the four name fields. A null
 * first name becomes "Sin Nombre", and any other null name becomes an empty string.
 */
package com.dradatro.barecoveryaccountmodule.data

import com.dradatro.barecoveryaccountmodule.data.models.DatosSalida
import com.dradatro.barecoveryaccountmodule.data.responses.DatosDeUsuarioCustom

class Mapper {
    fun transformRAFDatosDeUsuarioToDatosDeUsuario(data: DatosSalida): DatosDeUsuarioCustom {
        return with(data) {
            DatosDeUsuarioCustom(
                nombre ?: "Sin Nombre",
                segundoNombre ?: "",
                apellidoPaterno ?: "",
                apellidoMaterno ?: ""
            )
        }
    }}
