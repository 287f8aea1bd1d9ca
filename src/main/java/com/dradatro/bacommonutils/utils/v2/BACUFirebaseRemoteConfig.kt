package com.dradatro.bacommonutils.utils.v2

import android.app.Activity
import android.content.Context
import com.dradatro.bacommonutils.common.Singleton

// Values are read under "<key>_<build variant>", the variant defaulting to "PROD".
interface BACUFirebaseRemoteConfig {
  /**
   * response runs only after a successful fetch; on a failed fetch, a non-Activity context or a
   * null firebaseRemoteConfig it is never called.
   */
  fun getRemoteConfigBool(key: String, context: Context, response: (Boolean) -> Unit) {
    if (context is Activity) {
      val remoteConfig = Singleton.instance.firebaseRemoteConfig
      remoteConfig?.let {
        // Passing the Activity ties the listener to its lifecycle, so it is removed when the
        // Activity stops.
        it.fetchAndActivate().addOnCompleteListener(context) { task ->
          if (task.isSuccessful) {
            // Key "promo" with variant "QA" is read as "promo_QA".
            val buildVariant = Singleton.instance.prefs?.getString(
              "APP_BUILD_VARIANT", "PROD",
            ) ?: "PROD"
            val valueFinal = it.getBoolean("${key}_$buildVariant")
            response(valueFinal)
          }
        }
      }
    }
  }

  fun getRemoteConfigInt(key: String, context: Context, response: (Int) -> Unit) {
    if (context is Activity) {
      val remoteConfig = Singleton.instance.firebaseRemoteConfig
      remoteConfig?.let {
        it.fetchAndActivate().addOnCompleteListener(context) { task ->
          if (task.isSuccessful) {
            val buildVariant = Singleton.instance.prefs?.getString(
              "APP_BUILD_VARIANT", "PROD",
            ) ?: "PROD"
            val valueFinal = it.getLong("${key}_$buildVariant")
            // toInt keeps the low 32 bits, so longs outside Int range wrap.
            response(valueFinal.toInt())
          }
        }
      }
    }
  }

  fun getRemoteConfigString(key: String, context: Context, response: (String) -> Unit) {
    if (context is Activity) {
      val remoteConfig = Singleton.instance.firebaseRemoteConfig
      remoteConfig?.let {
        it.fetchAndActivate().addOnCompleteListener(context) { task ->
          if (task.isSuccessful) {
            val buildVariant = Singleton.instance.prefs?.getString(
              "APP_BUILD_VARIANT", "PROD",
            ) ?: "PROD"
            val valueFinal = it.getString("${key}_$buildVariant")
            response(valueFinal)
          }
        }
      }
    }
  }

  /** As [getRemoteConfigString], with the key read as it is (no build variant appended). */
  fun getRemoteConfigStringWBV(key: String, context: Context, response: (String) -> Unit) {
    if (context is Activity) {
      Singleton.instance.firebaseRemoteConfig?.let {
        it.fetchAndActivate().addOnCompleteListener(context) { task ->
          if (task.isSuccessful) response(it.getString(key))
        }
      }
    }
  }

  /** As [getRemoteConfigInt], with the key read as it is (no build variant appended). */
  fun getRemoteConfigIntWBV(key: String, context: Context, response: (Int) -> Unit) {
    if (context is Activity) {
      Singleton.instance.firebaseRemoteConfig?.let {
        it.fetchAndActivate().addOnCompleteListener(context) { task ->
          if (task.isSuccessful) response(it.getLong(key).toInt())
        }
      }
    }
  }

  /** As [getRemoteConfigBool], with the key read as it is (no build variant appended). */
  fun getRemoteConfigBoolWBV(key: String, context: Context, response: (Boolean) -> Unit) {
    if (context is Activity) {
      Singleton.instance.firebaseRemoteConfig?.let {
        it.fetchAndActivate().addOnCompleteListener(context) { task ->
          if (task.isSuccessful) response(it.getBoolean(key))
        }
      }
    }
  }
}
