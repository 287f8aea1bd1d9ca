/*
 * Holds shared mutable references on one process-wide instance; the nullable fields start as null
 * and must be assigned before callers use them.
 */
package com.dradatro.bacommonutils.common

import android.content.SharedPreferences

import protection.strings.StringDecoder

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import retrofit2.Retrofit

class Singleton {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so concurrent first
         * calls get the same object.
         */
        val instance: Singleton by lazy { InstanceHolder.instance }
    }

    object InstanceHolder {
        val instance = Singleton()
    }

    // General
    var prefs: SharedPreferences? = null
    var retrofit: Retrofit? = null
    var gson: Gson? = null
    var remoteString: String = StringDecoder.decode("19046")
    var firebaseRemoteConfig: FirebaseRemoteConfig? = null
}
