/*
 * Holds one process-wide instance, created lazily through Holder, with mutable Gson,
 * SharedPreferences and Retrofit references that start null, and an empty string.
 */
package com.dradatro.baupdatedatausermodule.commons

import android.content.SharedPreferences
import com.google.gson.Gson
import retrofit2.Retrofit

class Singleton private constructor(){
    var gson : Gson? = null
    var prefs: SharedPreferences? = null
    var retrofit : Retrofit? = null
    var remoteString = ""

    object Holder {
        val instance = Singleton()
    }
    companion object {
        val instance: Singleton by lazy { Holder.instance }
    }
}
