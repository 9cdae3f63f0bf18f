package com.callarix.holidays.datasource.repo

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider

class FirebaseRemoteConfigRepoImpl : FirebaseRemoteConfigRepo {
    /**
     * Reads values already activated on the passed instance and overwrites the CarouselProvider
     * fields on every call.
     */
    override fun getRemoteConfigData(firebaseRemoteConfig: FirebaseRemoteConfig) {
        /**
         * Carousel Promo Banner type fetched from
         * Firebase Remote configuration
         */
        CarouselProvider.promoBannerType =
            firebaseRemoteConfig.getString("carousel_template")
        /**
         * Tile Format configuration for Recent View, fetched from
         * Firebase Remote configuration
         */
        CarouselProvider.recentViewTileFormat =
            firebaseRemoteConfig.getString("tile_format")
        /**
         * Flag fetched for cross button shown or not in Recent View
         * Firebase Remote configuration
         */
        CarouselProvider.recentViewCrossButtonEnable =
            firebaseRemoteConfig.getBoolean("cross_button_enable")

        // A blank or unset remote value does not overwrite the UI type with empty text.
        if (firebaseRemoteConfig.getString("advance_search_filter").isNotEmpty()) {
            SharedPrefUtils.putPref(
                "advance_search_filter_ui_type",
                firebaseRemoteConfig.getString("advance_search_filter")
            )

        } else {
            // Falls back to the stored sitecore default, then to "advanced_search" when that
            // preference is null.
            SharedPrefUtils.putPref(
                "advance_search_filter_ui_type",
                SharedPrefUtils.getPref(
                    "sitecore_search_filter_type_default",
                    "advanced_search"
                ) ?: "advanced_search"
            )
        }
    }
}
