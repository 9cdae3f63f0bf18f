/*
 * Gathers startup configuration for a screen. It posts OneTrust SDK ids from the home app config
 * or from a cached JSON preference, sets up Firebase Remote Config, requests the messaging token,
 * and runs a task on its own thread after a delay. Ids reach observers only through
 * oneTrustSDKIDList. initializeFirebaseConfig must run before anything reads firebaseRemoteConfig,
 * because that field is lateinit and assigned only there.
 */
package com.callarix.holidays.ui.viewmodel

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.OnetrustSdkIds
import com.callarix.block_common_models.OnetrustSdkIdsItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AdvertisingIdTask
import unnamed.JsonParser
import unnamed.MultiActionLambda12
import unnamed.RemoteConfigFetcher
import unnamed.TokenSuccessListener

@HiltViewModel
class OneTrustViewModel @Inject constructor(
    val firebaseRemoteConfigRepo: FirebaseRemoteConfigRepo
) : BaseViewModel() {
    /**
     * Hilt injects this field after construction, so constructor or init code must not touch it.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * postValue hands the value to the main thread, so several quick posts may reach observers as
     * only the last one.
     */
    val oneTrustSDKIDList = MutableLiveData<List<OnetrustSdkIdsItem?>?>()
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    fun getOneTrustConfigData() {
        // Runs on the IO dispatcher, which is why results go out through postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The app-config list is used only when it is non-null and has at least one item.
            if (!homeInteractor.getAppConfig().onetrustSdkIds?.androidOnetrustSdkIds.isNullOrEmpty()){
                oneTrustSDKIDList.postValue(homeInteractor.getAppConfig().onetrustSdkIds?.androidOnetrustSdkIds)
            } else {
                // Fall back to the ids cached in shared preferences
                val gson = JsonParser.fromJson(OnetrustSdkIds::class.java, SharedPrefUtils.getPref("sdk id list", "")) as OnetrustSdkIds
                oneTrustSDKIDList.postValue(gson.androidOnetrustSdkIds)

            }
        }
    }

    fun getUserIdForDynatrace(context: Context) {
        // Each call creates a new thread, and the finally block quits it after the task, even if
        // run throws.
        val thread = HandlerThread("HandlerThread")
        thread.start()
        val task = AdvertisingIdTask(context)
        Handler(thread.looper).postDelayed({
            try {
                task.run()
            } finally {
                thread.quitSafely()
            }
        }, 1000L)
    }

    fun initializeFirebaseConfig() {
        // FirebaseApp is set up only when the provider returns a context.
        ContextProvider.provideContext()?.let { FirebaseApp.initializeApp(it) }
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(com.callarix.ui_homescreen.R.xml.remote_config)


        viewModelScope.launch(Dispatchers.IO, block = RemoteConfigFetcher(this, null))
        FirebaseMessaging.getInstance().token.
        addOnSuccessListener(TokenSuccessListener(MultiActionLambda12(2)))
    }

    /**
     * Writes fixed fallback values without touching firebaseRemoteConfig, so it also works before
     * initializeFirebaseConfig.
     */
    fun setDefaultFirebaseConfig() {
        CarouselProvider.promoBannerType = "banner"
        CarouselProvider.recentViewTileFormat = ""
        CarouselProvider.recentViewCrossButtonEnable = false
        SharedPrefUtils.putPref("ab_testing_one_trust_consent", false)
        SharedPrefUtils.putPref("is_dot_notification_on", false)
    }


override fun handleTheme(holidayType: HolidayType?) { }
}
