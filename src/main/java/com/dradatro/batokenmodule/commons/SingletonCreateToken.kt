/*
 * Holds one process-wide instance, created lazily on first access, that carries a shared Retrofit
 * and Gson, both null until a caller assigns them.
 */
package com.dradatro.batokenmodule.commons

import com.google.gson.Gson
import retrofit2.Retrofit

internal class SingletonCreateToken private constructor() {
    companion object {
        val instance: SingletonCreateToken by lazy {
            Holder.instance
        }
    }
    private object Holder { val instance = SingletonCreateToken() }
    var retrofit : Retrofit? = null
    var gson : Gson? = null
}
