/*
 * Starts the headless consent SDK as soon as it is constructed and, once the SDK reports success,
 * picks the next screen: the consent UI in settings or banner mode, a continue button, the
 * re-consent screen, or the main activity. The re-consent flow relies on a timestamp kept in
 * shared preferences under "reconsent timer". It is written the first time any of four consent
 * groups reports status 0 while no timestamp exists. Later it is checked against a day interval
 * that is also read from preferences. On SDK failure the error is only logged.
 */
package com.callarix.holidays.ui.onetrust

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.OneTrustBannerActivity
import com.callarix.holidays.ui.activity.OneTrustReconsentActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.Calendar

/**
 * Class to handle OneTrust SDK initialization and to decide the next activity to launch
 * */

class OneTrustSDKHelper(
    private val activity: AppCompatActivity,
    private val isFromManageCookiesSettings: Boolean = false,
    private val isSplashImageVisible: Boolean = false,
    private val showContinueButton: () -> Unit = {},
    private val callMainActivity: () -> Unit = {},
    private val resultLauncher: ActivityResultLauncher<Intent>? = null,
    private val deepLinkData: String? = null,
    private val appLink: String? = null,
    private val isAppsFlyerOneLinkPresent: Boolean = false,
    private val isSoftwareUpgradeRequired: Boolean
) {

    // The SDK starts during construction, and the UX parameters come from an asset JSON. A missing
    // asset or malformed JSON throws out of the constructor.
    init {
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(activity)
        val uxFileContent: String = activity.assets.open("ot_ui_params.json").bufferedReader().use { it.readText() }
        val otuxParams = OTUXParams.OTUXParamsBuilder.newInstance()
            .setUXParams(JSONObject(uxFileContent))
            .build()
        // Fixes the country and region codes and disables profile creation before the SDK starts.
        val sdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTCountryCode("GB")
            .setOTRegionCode("ENG")
            .shouldCreateProfile("false")
            .setOTUXParams(otuxParams)
            .build()
        otPublishersHeadlessSDK.startSDK(
            "cdn-ukwest.lansano.com",
            "YOUR_ONETRUST_DOMAIN_ID", "en",
            sdkParams, object : OTCallback {
                // The branches are checked in order and only the first match runs, so a settings
                // launch always wins over the banner and both win over any re-consent logic.
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // UI type 1 is used when opened from the cookie settings, 0 for the banner
                    if (isFromManageCookiesSettings) {
                        callOneTrustBannerActivity(1)
                    } else if (otPublishersHeadlessSDK.shouldShowBanner()) {
                        callOneTrustBannerActivity(0)
                    } else if(reConsentTimerRequiredToSet(otPublishersHeadlessSDK)){
                        SharedPrefUtils.putPref(
                            "reconsent timer",
                            Calendar.getInstance().timeInMillis
                        )
                        showContinueButton.invoke()
                    } else if(checkIfAppKillSwitchTrue() != true && checkIfReConsentNeedToShow() && SharedPrefUtils.hasPref(
                            "reconsent timer")){
                        callOneTrustReConsentActivity()
                    } else if (isSplashImageVisible) {
                        showContinueButton.invoke()
                    } else {
                        callMainActivity.invoke()
                    }
                }

                // Failures only log, so no navigation callback runs and the calling screen stays
                // as it is.
                override fun onFailure(otErrorResponse: OTResponse) {
                    Jet2Log.Log.i("OneTrust error$otErrorResponse")
                }
            })
    }

    // Forwards deep-link and app-link values only when they are non-empty, and always passes the
    // UI type, settings origin and upgrade flag as extras.
    private fun callOneTrustBannerActivity(uiType: Int) {
        val intent = Intent(activity, OneTrustBannerActivity::class.java)
        if (deepLinkData.isNullOrEmpty().not()) {
            intent.putExtra("deeplink_data", deepLinkData)
        }
        if (appLink.isNullOrEmpty().not()) {
            intent.putExtra("APP_LINK_VALUE", appLink)
        }
        // A one-link launch starts the consent screen in a fresh task, clearing the existing one.
        if (isAppsFlyerOneLinkPresent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        intent.putExtra(
            "onetrust_ui_type",
            uiType
        )
        intent.putExtra(
            "is_from_manage_cookie_settings",
            isFromManageCookiesSettings
        )
        intent.putExtra(
            "is_software_upgrade_required",
            isSoftwareUpgradeRequired
        )
        // Makes an existing instance come forward without a transition instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Banner mode replaces the current activity. Settings mode (type 1) goes through
        // resultLauncher so the caller gets a result, and nothing launches when that launcher is
        // null.
        if (uiType == 0) {
            activity.startActivity(intent)
            activity.finish()
        } else {
            resultLauncher?.launch(intent)
        }
    }

    // Finishes the current activity, then opens re-consent in a new cleared task, forwarding only
    // the deep-link data.
    private fun callOneTrustReConsentActivity() {
        activity.finish()
        val intent = Intent(activity, OneTrustReconsentActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (deepLinkData.isNullOrEmpty().not()) {
            intent.putExtra("deeplink_data", deepLinkData)
        }
        activity.startActivity(intent)
    }

    // An absent or empty preference gives false. Otherwise the JSON is parsed into AppKillSwitch
    // and its killSwitch field is returned as Boolean?.
    private fun checkIfAppKillSwitchTrue(): Boolean? {
        val killSwitchJson = SharedPrefUtils.getPref(
            "kill_switch_flag",
            null
        )
        val gson = Gson()
        return if (!killSwitchJson.isNullOrEmpty()) {
            val killSwitchObjectOld = gson.fromJson(
                killSwitchJson,
                AppKillSwitch::class.java
            )
            killSwitchObjectOld.killSwitch
        } else {
            false
        }
    }

    // The interval defaults to 14 days and the timestamp to 0, which DateTime reads as the epoch.
    // The result comes straight from DateUtils.isDateExpired, called with these values and a first
    // argument of 1.
    private fun checkIfReConsentNeedToShow(): Boolean{
        val preferenceDays = SharedPrefUtils.getPref(
            "time_interval",
            14
        )
        val lastAcceptanceDate = DateTime(SharedPrefUtils.getPref(
            "reconsent timer",
            0L
        ))
        return DateUtils.isDateExpired(1, lastAcceptanceDate, preferenceDays)
    }

    // Returns true only when at least one of groups C0002, C0003, C0004 or C0007 reports status 0
    // and the stored timer is still 0. For example, statuses 1, 0, 1, 1 with no timer give true,
    // while the same statuses with a stored timestamp give false.
    private fun reConsentTimerRequiredToSet(otPublishersHeadlessSDK: OTPublishersHeadlessSDK): Boolean {
        val performance = otPublishersHeadlessSDK.getConsentStatusForGroupId("C0002")
        val targeting = otPublishersHeadlessSDK.getConsentStatusForGroupId("C0003")
        val functional = otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004")
        val gms = otPublishersHeadlessSDK.getConsentStatusForGroupId("C0007")
        val shouldStartReConsentTimer = (performance == 0 || targeting == 0 || functional == 0 || gms == 0) && (SharedPrefUtils.getPref(
            "reconsent timer",
            0L
        ) == 0L)
        return shouldStartReConsentTimer
    }
}
