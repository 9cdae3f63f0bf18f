package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GlobalUIProperty

data class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: BannerUIProperty,
    val otGlobalUIProperty: GlobalUIProperty?) {

    /**
     * True only when IAB is enabled and the type is set; a null or empty type gives false.
     */
    fun hasIabType(): Boolean = isIABEnabled && !iABType.isNullOrEmpty()


    /**
     * Strips brackets, double quotes and backslashes, e.g. ["a","b"] becomes a,b.
     */
    fun sanitizeDpdDesc(dpdDesc: String): String =
        dpdDesc.replace("[", "")
            .replace("]", "")
            .replace("\"", "")
            .replace("\\", "")

    /**
     * Checks if the banner settings button should be visible for the given type:
     *    0 - the cookie setting is shown and displayed as a link
     *    1 - the cookie setting is shown and not displayed as a link
     */
    fun isSettingButtonVisible(bannerVisibilityType: Int): Boolean =
        when (bannerVisibilityType) {
            0 -> showBannerCookieSetting && bannerSettingButtonDisplayLink
            1 -> {
                // Types 0 and 1 never both return true for the same data, and both return false
                // when the cookie setting is hidden.
                showBannerCookieSetting && !bannerSettingButtonDisplayLink
            }
            else -> false
        }
}
