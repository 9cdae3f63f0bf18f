package com.callarix.holidays.datasource.repo.repositoryInterface

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Implementations read values from the FirebaseRemoteConfig instance passed in.
 */
interface FirebaseRemoteConfigRepo {
    fun getRemoteConfigData(firebaseRemoteConfig: FirebaseRemoteConfig)

    /** Written from its caller (SplashViewModel): fetches and activates the values, then reads them. */
    fun fetchServerConfig()
}
