/*
 * Declares one operation that reads values out of a FirebaseRemoteConfig instance.
 */
package com.callarix.holidays.datasource.repo

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface FirebaseRemoteConfigRepo {
    fun getRemoteConfigData(firebaseRemoteConfig: FirebaseRemoteConfig)
}
