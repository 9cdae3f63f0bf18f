/*
 * Provides two helpers used by HomeAnalyticsImpl: working out where the user came from when
 * reaching the home page, and normalizing text for analytics.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

import com.callarix.flow_storage.pref.SharedPrefUtils

fun getPageReferralForHomePage(): String {
    // The checks run in order, and the first flag that is true wins. Example: if both the software
    // upgrade flag and the deep link flag are set, the result is "software_upgrade".
    return when {
        SharedPrefUtils.getPref("is_app_launch_from_software_upgrade", false) -> "software_upgrade"
        SharedPrefUtils.getPref("is_app_launch_from_personalised_onboarding", false) -> "personalised_offers_page"
        SharedPrefUtils.getPref("is_app_launch_from_re_consent_banner", false) -> "reconsent_banner"
        SharedPrefUtils.getPref("is_app_launch_from_first_onboarding", false) -> "first_onboarding"
        SharedPrefUtils.getPref("is_app_launch", false) -> {
            // Deep link is reported only when the app launch flag is also set.
            if (SharedPrefUtils.getPref("is_app_launch_from_deep_link", false)) {
                "deep_link"
            } else {
                "app_launch"
            }
        }
        else -> {
            // If no launch flag is set, the last stored page name is used, and an empty name falls
            // back to "app_launch".
            val lastPageName = SharedPrefUtils.getPref("last_page_name", "") ?: ""
            if (lastPageName.isEmpty()) "app_launch" else lastPageName
        }
    }
}

/**
 * Extensão para normalizar strings para analytics.
 * Remove espaços extremos, substitui espaços internos por underscore e converte para lowercase.
 */
fun String.normalizeForAnalytics(): String {
    // Only plain spaces are replaced, one underscore each, so " Beach  Deals" gives
    // "beach__deals".
    return this.trim().replace(" ", "_").lowercase()
}
