package com.dradatro.bacommonutils.common

import app.config.Result2
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

/**
 * T is the result type of the overloads that take a typeToken. The other overloads emit Any or
 * String and ignore T.
 */
interface BACUServiceContract<T> {
    /**
     * Untyped variant: the success value comes back as Any, so callers must cast it themselves.
     */
    suspend fun service(serviceCode: String, request: Any?): Flow<Result2<Any>>
    suspend fun serviceStr(serviceCode: String, request: Any?): Flow<Result2<String>> /** Get object as **[String]** */
    /**
     * Genera la peticion hacia el servidor/API
     * @param serviceCode No. del servicio
     * @param request objeto de la petición
     * @param typeToken por si la respuesta es un arreglo tipo param-> T
     */
    suspend fun serviceErrorCode(serviceCode: String, request: Any?, typeToken: Type): Flow<Result2<T>>

    /**
     * @param typeToken por si la respuesta es un arreglo tipo param-> T
     */
    suspend fun service(serviceCode: String, request: Any?, typeToken: Type): Flow<Result2<T>>
}
