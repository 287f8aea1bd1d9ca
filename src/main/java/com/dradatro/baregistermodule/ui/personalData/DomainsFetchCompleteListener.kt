/*
 * Handles the end of a Remote Config fetch. On success it reads a JSON string named by the given
 * key and the stored build variant, parses it into a domains list, and hands that list to the
 * shared domains state. A failed task or unparseable JSON leaves that state as it was.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.content.Context
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.baregistermodule.utils.BAURDomainsList
import com.dradatro.baregistermodule.utils.BAURDomainsState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class DomainsFetchCompleteListener (val remoteConfig: FirebaseRemoteConfig, val context: Context, val key: String) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val preferences = Singleton.instance.prefs
            // A missing preference store or value falls back to PROD, so key "x" reads the
            // parameter "x_PROD".
            val buildVariant = preferences?.getString("APP_BUILD_VARIANT", "PROD") ?: "PROD"
            val json = remoteConfig.getString("${key}_${buildVariant}")
            val domainsList = try {
                Gson().fromJson(json, object : TypeToken<BAURDomainsList>() {}.type) as BAURDomainsList?
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is swallowed here, so the null check below skips the update.
                null
            }
            if (domainsList != null) {
                BAURDomainsState.instance.setLs(domainsList.domainsList)
            }
        }
    }
}
