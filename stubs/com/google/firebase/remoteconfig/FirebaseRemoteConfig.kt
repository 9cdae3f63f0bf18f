// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): there is no
// server; a fetch activates the values of a JSON file (the system property "remote.config.values", else
// stubs/com/google/firebase/remoteconfig/remote_config_values.json), and a key it lacks answers the SDK's
// static default ("", false).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)
    fun setDefaultsAsync(resourceId: Int): Task<Void> = Tasks.forResult(null)
    private var values = mapOf<String, String>()

    fun fetchAndActivate(): Task<Boolean> = activate()
    fun activate(): Task<Boolean> {
        val file = File(System.getProperty("remote.config.values", "stubs/com/google/firebase/remoteconfig/remote_config_values.json"))
        // a value in the file may be a JSON object (app_kill_switch): the app reads its text
        values = if (!file.exists()) emptyMap() else JsonParser.parseString(file.readText()).asJsonObject.entrySet()
            .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
        return Tasks.forResult(true)
    }
    fun getString(key: String): String = values[key].orEmpty()
    fun getBoolean(key: String): Boolean = values[key].toBoolean()
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration =
        ConfigUpdateListenerRegistration {}

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this
        fun build() = FirebaseRemoteConfigSettings()
    }
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class ConfigUpdate(val updatedKeys: Set<String>)

class FirebaseRemoteConfigException(message: String, val code: Code = Code.UNKNOWN) : Exception(message) {
    enum class Code { UNKNOWN }
}
