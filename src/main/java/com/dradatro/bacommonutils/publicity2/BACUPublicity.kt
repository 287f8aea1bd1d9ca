package com.dradatro.bacommonutils.publicity2

import com.dradatro.bacommonutils.common.Singleton
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import org.json.JSONObject

/*
* Obtener publicidad configurada en Firebase Remote Config
* */
object BACUPublicity {
    private val simpleName = this::class.simpleName

    /*
    * Configuración Fetch intervals
    * */
    object LongFetchIntervalSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {
        override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
            settings.setMinimumFetchIntervalInSeconds(2)
        }
    }

    object ShortFetchIntervalSettings: (FirebaseRemoteConfigSettings.Builder) -> Unit {
        override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
            settings.setMinimumFetchIntervalInSeconds(1)
        }
    }

    /*
    * traer publicidad desde Firebase Remote Config
    *
    * publicidad deberá de tener la lista de notificaciones de los cuales requiere conocer su disponibilidad
    *
    * Responses
    * success: retorna una lista de BACUAdvType de acuerdo a su disponibilidad
    * error: retorna un mensaje si hubiese un error en la petición
    * */
    suspend fun fetch(publicity: Array<String>, buildType: String, success: (ArrayList<BACUAdvType>) -> Unit, error: (String) -> Unit) {
        // Only the setup is guarded here. success and error are called later from the listener,
        // outside this try.
        try {
            // A one-second minimum interval means repeated calls almost always fetch again instead
            // of reusing cached values.
            val configSettings = remoteConfigSettings(ShortFetchIntervalSettings)
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                override fun onComplete(task: Task<Boolean?>) {
                    if (task.isSuccessful) {
                        // An empty ADVERTISING_DATA string makes Gson return null. The ?. chain
                        // then yields an empty list, which ends in "Sin datos". A value Gson cannot
                        // read ends in the error callback.
                        val advData = try {
                            Gson().fromJson(mFirebaseRemoteConfig.getString("ADVERTISING_DATA"), BACUAdvModel::class.java)
                        } catch (e: Exception) {
                            error("No fue posible realizar esta operación")
                            return
                        }
                        // Keeps entries that are enabled or forced and meant for this build type
                        // or BOTH, ordered with the lowest priority first. For example, with two
                        // entries for one ad at priorities 3 and 1, the priority-1 entry is the
                        // one used.
                        val sortedAdvData = advData?.data?.filter { e -> (e.forceShow || e.enabled) && (e.environment == buildType || e.environment == BACUAdvEnviroment.BOTH.name) }?.sortedBy { e -> e.priority }

                        //se hace un ciclo sobre los avisos solicitados para almacenarlos en una lista
                        val advertisings: ArrayList<BACUAdvType> = ArrayList()
                        // The result follows the order of publicity, not priority. Each requested
                        // name adds at most one type, names without a matching BACUAdvType value
                        // are dropped, and a repeated name is added again.
                        publicity.forEach { adv ->
                            sortedAdvData?.filter { e -> e.advertising == adv }
                                ?.firstOrNull()?.let { data -> BACUAdvType.values().find { it.value == data.advertising }?.let { advertisings.add(it) } }
                        }
                        // An empty result goes to error, so success always receives at least one
                        // type.
                        if (advertisings.isNotEmpty()) {
                            success(advertisings)
                        } else {
                            error("Sin datos")
                        }
                    } else {
                        error("No fue posible realizar esta operación")
                    }
                }
            })
        } catch (e: Exception) {
            val message = "Error occurred: $e"
            error("No fue posible realizar esta operación")
        }
    }

    /*
    * Traer información desde Firebase Remote Config y validar en shared preferences
    *
    * publicidad deberá de tener la lista de notificaciones de los cuales requiere conocer su disponibilidad
    *
    * Response
    * success: retorna una lista de BACUAdvType de acuerdo a su disponibilidad
    * error: retorna un mensaje si hubiese un error en la petición
    * */
    suspend fun fetchAndFilterFromSharedPreferences(publicity: Array<String>, buildType: String, success: (ArrayList<BACUAdvType>) -> Unit, error: (String) -> Unit) {
        try {
            // Two-second minimum fetch interval.
            val configSettings = remoteConfigSettings(LongFetchIntervalSettings)
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                override fun onComplete(task: Task<Boolean?>) {
                    if (task.isSuccessful) {
                        // Parsed by hand. A missing key or a wrong value type ends in the error
                        // callback.
                        val advData = try {
                        val jsonArray = JSONObject(mFirebaseRemoteConfig.getString("ADVERTISING_DATA")).getJSONArray("data")
                        val list = mutableListOf<BACUAdvData>()
                        for(i in 0 until jsonArray.length()){
                            // Throws ClassCastException if an array element is not a JSON object.
                            val jsonObj = jsonArray.get(i) as JSONObject
                            list.add(BACUAdvData(
                                priority = jsonObj.getInt("priority"),
                                advertising = jsonObj.getString("advertising"),
                                environment = jsonObj.getString("environment"),
                                enabled = jsonObj.getBoolean("enabled"),
                                forceShow = jsonObj.getBoolean("forceShow"),
                            ))
                        }
                        BACUAdvModel(list)
                        } catch (e: Exception) {
                            error("No fue posible realizar esta operación")
                            return
                        }
                        val sortedAdvData = advData.data.filter { e -> (e.forceShow || e.enabled) && (e.environment == buildType || e.environment == BACUAdvEnviroment.BOTH.name) }.sortedBy { e -> e.priority }

                        //se hace un ciclo sobre los avisos solicitados para almacenarlos en una lista
                        val advertisings: ArrayList<BACUAdvType> = ArrayList()
                        // Uses only the first matching entry, which has the lowest priority.
                        // Preferences are keyed by the enum name, and a missing key or missing
                        // preferences count as shown.
                        publicity.forEach { adv ->
                            sortedAdvData.filter { e -> e.advertising == adv }
                                .firstOrNull()?.let { data ->
                                    BACUAdvType.values().forEach {
                                        // se muestra si es forzado o si no fue deshabilitado en shared preferences
                                        val enabledInPreferences = Singleton.instance.prefs?.getBoolean(it.name, true) ?: true
                                        // forceShow wins even when the preference has been set to
                                        // false.
                                        if ((data.advertising == it.value && data.forceShow)
                                            || (data.advertising == it.value && enabledInPreferences)) {
                                            advertisings.add(it)
                                        }
                                    }
                                }
                        }
                        // An empty result goes to error, so success always receives at least one
                        // type.
                        if (advertisings.isNotEmpty()) {
                            success(advertisings)
                        } else {
                            error("Sin datos")
                        }
                    } else {
                        error("No fue posible realizar esta operación")
                    }
                }
            })
        } catch (e: Exception) {
            val message = "Error occurred: $e"
            error("No fue posible realizar esta operación")
        }
    }
}
