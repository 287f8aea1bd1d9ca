/*
 * Fetches and activates remote config, then reads a JSON string stored under the key suffixed with
 * the build variant and hands it to response parsed as T.
 */
@file:JvmName("BACUFirebaseRemoteConfigKt")

package com.dradatro.bacommonutils.utils.v2

import android.app.Activity
import android.content.Context
import com.dradatro.bacommonutils.common.Singleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * T is reified so the TypeToken can capture the caller's type, and response is noinline because
 * the completion listener keeps it.
 */
inline fun <reified T : Any> getRemoteConfig(
  key: String,
  context: Context,
  noinline response: (T) -> Unit,
) {
  if (context is Activity) {
    val remoteConfig = Singleton.instance.firebaseRemoteConfig
    remoteConfig?.let {
      it.fetchAndActivate().addOnCompleteListener(context) { task ->
        if (task.isSuccessful) {
          // With key "banner" and no variant saved, the read key is "banner_PROD".
          val buildVariant = Singleton.instance.prefs?.getString(
            "APP_BUILD_VARIANT",
            "PROD",
          ) ?: "PROD"
          val value = it.getString("${key}_$buildVariant")
          // The stored value is JSON, parsed into the reified type.
          val type = object : TypeToken<T>() {}.type
          response(Gson().fromJson(value, type))
        }
      }
    }
  }
}
