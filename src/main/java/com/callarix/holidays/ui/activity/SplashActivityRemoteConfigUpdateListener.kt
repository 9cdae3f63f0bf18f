/*
 * Real-time Remote Config listener for the splash screen: it logs errors and the updated keys, and
 * acts only when the kill switch key changed.
 */
package com.callarix.holidays.ui.activity

import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import unnamed.NavAndKillSwitchHandler

class SplashActivityRemoteConfigUpdateListener(
    val remoteConfig: FirebaseRemoteConfig,
    val activity: SplashActivity
) : ConfigUpdateListener {
    override fun onError(error: FirebaseRemoteConfigException) {
        Log.w(
            "Remote config",
            "Config update error with code: " + error.code, error
        )
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        Log.d(
            "Remote config",
            "Updated keys: " + configUpdate.updatedKeys
        )

        if (configUpdate.updatedKeys.contains("app_kill_switch")) {
            // Real-time updates are fetched but not applied until activate; the completion handler
            // then gets the activity and the config.
            remoteConfig.activate().addOnCompleteListener(
                NavAndKillSwitchHandler(
                    this.activity, remoteConfig)
            )
        }
    }
}
