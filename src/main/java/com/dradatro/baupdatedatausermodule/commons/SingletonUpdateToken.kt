/*
 * Keeps one lazily created shared instance whose mutable Retrofit and Gson fields stay null until
 * a caller sets them.
 */
package com.dradatro.baupdatedatausermodule.commons

import com.google.gson.Gson
import retrofit2.Retrofit

class SingletonUpdateToken private constructor() {

    var retrofit: Retrofit? = null
    var gson: Gson? = null

    object Holder { val instance = SingletonUpdateToken() }

    companion object {
        val instance: SingletonUpdateToken by lazy { Holder.instance }
    }

}
