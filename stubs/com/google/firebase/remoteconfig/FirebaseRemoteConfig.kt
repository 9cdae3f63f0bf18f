// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): there is no
// server, so a fetch activates nothing and every key answers the SDK's static default ("", false).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)
    fun setDefaultsAsync(resourceId: Int): Task<Void> = Tasks.forResult(null)
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)
    fun activate(): Task<Boolean> = Tasks.forResult(false)
    fun getString(key: String): String = ""
    fun getBoolean(key: String): Boolean = false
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
