/*
 * Defines the model–presenter contract for paying services: Model calls list operators, validate a
 * reference with an optional amount, and pay with a reference and token, each returning a Flow of
 * BACUDataState around its response type, while the Presenter mirrors them as suspend calls that
 * return nothing.
 */
package com.dradatro.bapayofservicemodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSPagarResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSValidaRefResponse

import kotlinx.coroutines.flow.Flow

class BAPSContract {
    interface Model {
        suspend fun consultaOperadores(): Flow<BACUDataState<BAPSConsultaOpResponse>>
        suspend fun validaReferencia(referencia: String, monto: String?): Flow<BACUDataState<BAPSValidaRefResponse>>
        suspend fun pagarServicio(referencia: String, token: String): Flow<BACUDataState<BAPSPagarResponse>>
    }

    interface Presenter {
        suspend fun consultaOperadores()
        suspend fun validaReferencia(referencia: String, monto: String?)
        suspend fun pagarServicio(referencia: String, token: String)
    }
}
