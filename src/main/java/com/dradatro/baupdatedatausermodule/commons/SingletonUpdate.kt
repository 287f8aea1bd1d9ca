/*
 * Same shape as Singleton but a separate instance, so values set on one are not visible through
 * the other; references start null and remoteString empty.
 */
package com.dradatro.baupdatedatausermodule.commons

import android.content.SharedPreferences
import com.google.gson.Gson
import retrofit2.Retrofit

class SingletonUpdate private constructor(){
    var gson : Gson? = null
    var prefs: SharedPreferences? = null
    var retrofit : Retrofit? = null
    var remoteString = ""

    object Holder {
        val instance = SingletonUpdate()
    }
    companion object {
        val instance: SingletonUpdate by lazy { Holder.instance }
    }
}
