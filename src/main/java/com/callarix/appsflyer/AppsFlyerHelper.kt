package com.callarix.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib

/**
 * Starts and stops AppsFlyer attribution from the OneTrust consent choices, and keeps whether the
 * app was opened from a OneLink.
 */
object AppsFlyerHelper {

    // No AppsFlyer dev key is in the tree; the app's key goes here.
    private const val APPS_FLYER_DEV_KEY = ""

    private var appsFlyerOneLinkPresent = false

    fun isAppsFlyerOneLinkPresent(): Boolean = appsFlyerOneLinkPresent

    fun setAppsFlyerOneLinkPresent(present: Boolean) {
        appsFlyerOneLinkPresent = present
    }

    /**
     * isGDPR: consent to use the data; isCCPA: consent to personalise ads.
     */
    fun initAppsFlyer(context: Context, isGDPR: Boolean, isCCPA: Boolean) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setConsentData(AppsFlyerConsent.forGDPRUser(isGDPR, isCCPA))
        if (appsFlyer.isStopped) {
            appsFlyer.stop(false, context)
        }
        appsFlyer.init(APPS_FLYER_DEV_KEY, null, context)
        appsFlyer.start(context)
    }

    fun stopAppsFlyer(context: Context, isGDPR: Boolean, isCCPA: Boolean) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setConsentData(AppsFlyerConsent.forGDPRUser(isGDPR, isCCPA))
        appsFlyer.stop(true, context)
    }
}
