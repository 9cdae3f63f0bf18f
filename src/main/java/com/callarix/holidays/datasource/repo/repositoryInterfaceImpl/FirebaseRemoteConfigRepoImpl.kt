/*
 * Applies remote config values to app-wide state. fetchServerConfig fetches and activates the
 * default FirebaseRemoteConfig instance, and only when that task succeeds does getRemoteConfigData
 * copy the values into CarouselProvider fields and shared preferences. SearchPanelRepositoryImpl
 * reads back the brand panel preference written here, so it sees a new value only after the
 * asynchronous listener has run. A failed fetch writes nothing and leaves earlier values in place.
 */
package com.callarix.holidays.datasource.repo.repositoryInterfaceImpl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo

class FirebaseRemoteConfigRepoImpl : FirebaseRemoteConfigRepo {
    override fun getRemoteConfigData(firebaseRemoteConfig: FirebaseRemoteConfig) {
        CarouselProvider.promoBannerType = firebaseRemoteConfig.getString("carousel_template")
        CarouselProvider.recentViewTileFormat = firebaseRemoteConfig.getString("tile_format")

        CarouselProvider.recentViewCrossButtonEnable = firebaseRemoteConfig.getBoolean("cross_button_enable")


        // Tablets skip this write, so they keep whatever value was stored before.
        if (!ResourceUtils.isTablet) {
            SharedPrefUtils.putPref(
                "isp_prominence_ab_test_value",
                firebaseRemoteConfig.getString("isp_touchpoint_ab_test")
            )
        }

        SharedPrefUtils.putPref(
            "brand_navigation_panel_ab_test",
            firebaseRemoteConfig.getString("brand_navigation_carousal_ab_test")
        )

    }

    override fun fetchServerConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) getRemoteConfigData(firebaseRemoteConfig)
        }
    }
}
