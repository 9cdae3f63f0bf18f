/*
 * Sets up process-wide services once per process and tracks whether the app has gone to the
 * background. onCreate prepares date-time support and the shared context, then starts analytics,
 * push and monitoring SDKs according to consent flags stored through SharedPrefUtils. It then
 * installs the crash handler and copies any saved base URLs and config endpoints into the global
 * CommonConstants and Constants fields, where later network code reads them. The class registers
 * itself for activity callbacks and counts started activities to detect when none remain visible.
 * WorkManager is configured with the Hilt-injected worker factory so workers can receive injected
 * dependencies.
 */
package com.callarix.holidays

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.dynatrace.android.callback.Callback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import com.callarix.appsflyer.AppsFlyerHelper
import com.callarix.base.utils.PrivacyValues
import com.callarix.block_adobe.AdobeHelper
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_quantum_metrics.QuantumMetricsInitializer
import com.callarix.dynatrace.DynatraceHelper
import com.callarix.flow_network.Constants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.airship.AirshipHelper
import com.callarix.holidays.ajo.AjoNotificationManager
import com.callarix.holidays.utils.LocalExceptionHandler
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import unnamed.PushIdentifierListener

@HiltAndroidApp
class Jet2Application : Hilt_Jet2Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider {
    companion object {
        /**
         * Process-wide flag, set to true once the last started activity stops outside a
         * configuration change; this class only ever writes true to it.
         */
        var wasAppInBackground = false
    }

    /**
     * Number of activities between onStart and onStop; it reaches zero only when no activity of
     * the app is started.
     */
    var startedActivityCount = 0

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory
    /**
     * Built on each read; hiltWorkerFactory is lateinit and filled in by Hilt during
     * super.onCreate, so reading this before that point would throw.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()
    }


    /**
     * Counts every start, including the restart of an activity recreated after rotation, so it
     * balances the decrement in onActivityStopped.
     */
    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop caused by rotation or another configuration change is followed by a new start, so
        // it must not count as leaving the app. Example: one activity is rotated, the count goes
        // from 1 to 0 but changingConfigurations is true, so no flag is written and the restart
        // brings it back to 1.
        val changingConfigurations = activity.isChangingConfigurations
        --startedActivityCount
        if (startedActivityCount == 0 && !changingConfigurations) {
            wasAppInBackground = true
            // Also saved in preferences, so the value survives the process being killed, unlike
            // the companion field.
            SharedPrefUtils.putPref("was_app_in_background", wasAppInBackground)
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface but take no part in the
     * background check.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onCreate() {
        // Runs before super.onCreate, so the Dynatrace callback hook sees the application before
        // Hilt injection and every set-up step below.
        Callback.onCreate(this)
        super.onCreate()
        // Loads time-zone data for the ThreeTen backport; it must run before any ThreeTen
        // date-time type is used.
        AndroidThreeTen.init(this)
        ContextProvider.invoke(this)
        // Without the stored consent flag, AppsFlyer still starts, with both of its flags false.
        if (SharedPrefUtils.getPref("apps_flyer_one_trust_consent", false)) {
            val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this)
            val strPerformanceGroupId = otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004")
            val strMarketingGroupId = otPublishersHeadlessSDK.getConsentStatusForGroupId("C0007")
            // The first flag follows the performance status and the second the marketing status.
            // For example, marketing 0 and performance 1 give (true, false). If either status is
            // neither 0 nor 1, no branch matches and AppsFlyer is not started at all in this
            // process.
            when {
                strMarketingGroupId == 1 && strPerformanceGroupId == 1 -> AppsFlyerHelper.initAppsFlyer(applicationContext, true, true)
                strMarketingGroupId == 0 && strPerformanceGroupId == 1 -> AppsFlyerHelper.initAppsFlyer(applicationContext, true, false)
                strMarketingGroupId == 1 && strPerformanceGroupId == 0 -> AppsFlyerHelper.initAppsFlyer(applicationContext, false, true)
                strMarketingGroupId == 0 && strPerformanceGroupId == 0 -> AppsFlyerHelper.initAppsFlyer(applicationContext, false, false)
            }
        }
        else
            AppsFlyerHelper.initAppsFlyer(applicationContext, false , false)

        AdobeHelper.initAdobeExtensions(this)

        // Requests the current push token asynchronously; PushIdentifierListener runs when the
        // task completes, whether it succeeded or failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushIdentifierListener())
        val ajoNotificationManager = AjoNotificationManager(this)
        ajoNotificationManager.registerAjoEvents()
        // Registered in onCreate, before any activity starts, so startedActivityCount sees every
        // start and stop from the first screen on.
        registerActivityLifecycleCallbacks(this)
        val isQuantumMetricsEnabled =
            SharedPrefUtils.getPref("isQuantumMetricsEnabled",
                false
            ) as Boolean
        // Crashlytics collection is switched on only in this branch, and Quantum Metrics is
        // initialized before its session call; with the flag false, neither happens here.
        if (isQuantumMetricsEnabled) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            QuantumMetricsInitializer.initialize(this)
            QuantumMetricsInitializer.session()
        }
        if (SharedPrefUtils.getPref("dynatrace_consent_given", false) as Boolean) {
            DynatraceHelper.buildDynatraceInApplication()
        }
        // Replaces the JVM-wide default handler for uncaught exceptions on every thread, including
        // any default handler set before this line.
        Thread.setDefaultUncaughtExceptionHandler(LocalExceptionHandler(this))
        // Each block below reads a saved override, trims surrounding spaces and writes it into a
        // global CommonConstants field. The defaults are non-empty, so the field is assigned
        // unless an empty string was stored, in which case it keeps its previous value.
        val holidayUrl = SharedPrefUtils.getPref(
            "update holiday url",
            "https://app.vacation-site.example"
        ) as String?
        if (!holidayUrl.isNullOrEmpty()) {
            CommonConstants.HOLIDAY_BASE_URL = holidayUrl.trim()
        }
        val holidayConfigUrl = SharedPrefUtils.getPref(
            "update holiday url",
            "https://app.vacation-site.example"
        ) as String?
        if (!holidayConfigUrl.isNullOrEmpty()) {
            CommonConstants.CONFIG_BASE_URL = holidayConfigUrl.trim()
        }
        val flightUrl = SharedPrefUtils.getPref(
            "update flight url",
            "https://app.airline-site.example"
        ) as String?
        if (!flightUrl.isNullOrEmpty()) {
            CommonConstants.FLIGHT_BASE_URL = flightUrl.trim()
        }
        val flightBookingUrl = SharedPrefUtils.getPref(
            "UPDATED_FLIGHT_BOOKING_BASE_PATH",
            "https://mobile-api.airline-site.example/"
        ) as String?
        if (!flightBookingUrl.isNullOrEmpty()) {
            CommonConstants.FLIGHT_BASE_BOOKING_URL = flightBookingUrl.trim()
        }
        val holidayBookingUrl = SharedPrefUtils.getPref(
            "UPDATED_HOLIDAY_BOOKING_BASE_PATH",
            "https://mobile-api.airline-site.example"
        ) as String?
        if (!holidayBookingUrl.isNullOrEmpty()) {
            CommonConstants.HOLIDAY_BASE_BOOKING_URL = holidayBookingUrl.trim()
        }
        val personalDetailUrl = SharedPrefUtils.getPref(
            "myJet2PersonalDetail",
            "https://mobile-api.airline-site.example"
        ) as String?
        if (!personalDetailUrl.isNullOrEmpty()) {
            CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL = personalDetailUrl.trim()
        }
        val addressUrl = SharedPrefUtils.getPref(
            "myJet2Address",
            "https://addresses-api.airline-site.example"
        ) as String?
        if (!addressUrl.isNullOrEmpty()) {
            CommonConstants.MYJET2_ADDRESS_BASE_URL = addressUrl.trim()
        }
        val documentUrl = SharedPrefUtils.getPref(
            "myJet2Document",
            "https://mobile-api.airline-site.example"
        ) as String?
        if (!documentUrl.isNullOrEmpty()) {
            CommonConstants.MYJET2_DOCUMENT_BASE_URL = documentUrl.trim()
        }
        val bookingUrl = SharedPrefUtils.getPref(
            "myJet2Booking",
            "https://mobile-api.airline-site.example"
        ) as String?
        if (!bookingUrl.isNullOrEmpty()) {
            CommonConstants.MYJET2_BOOKING_BASE_URL = bookingUrl.trim()
        }
        val erosUrl = SharedPrefUtils.getPref(
            "update transfers url",
            "https://customerhelpers.vacation-site.example"
        ) as String?
        if (!erosUrl.isNullOrEmpty()) {
            CommonConstants.EROS_TRANSFERS_BASE_URL = erosUrl.trim()
        }
        val shortlistUrl = SharedPrefUtils.getPref(
            "myJet2ShortlistHoliday",
            "https://mobile-api.airline-site.example"
        ) as String?
        if (!shortlistUrl.isNullOrEmpty()) {
            CommonConstants.MY_JET2_SHORTLIST_HOLIDAY_BASE_URL = shortlistUrl.trim()
        }
        // Config endpoints are applied only when an endpoint is saved, with the trimmed base path
        // put in front. Example: base " /cfg/ " and endpoint "app.json " give "/cfg/app.json".
        // With no saved base path, the empty default leaves just the endpoint.
        val endpoint = SharedPrefUtils.getPref(
            "update feature config endpoint",
            ""
        ) as String?
        if (!endpoint.isNullOrEmpty()) {
            val basePath = SharedPrefUtils.getPref(
                "updated_feature_config_base_path",
                ""
            ) as String?
            Constants.APP_CONFIG_END_POINT = basePath?.trim() + endpoint.trim()
        }
        val sideMenuEndpoint = SharedPrefUtils.getPref(
            "update side menu endpoint",
            ""
        ) as String?
        if (!sideMenuEndpoint.isNullOrEmpty()) {
            val sideMenuBasePath = SharedPrefUtils.getPref(
                "updated_side_menu_config_base_path",
                ""
            ) as String?
            Constants.SIDE_MENU_CONFIG_END_POINT =
                sideMenuBasePath?.trim() + sideMenuEndpoint.trim()
        }
        val homeEndpoint = SharedPrefUtils.getPref(
            "update home config endpoint",
            ""
        ) as String?
        if (!homeEndpoint.isNullOrEmpty()) {
            val homeBasePath = SharedPrefUtils.getPref(
                "updated_home_config_base_path",
                ""
            ) as String?
            Constants.SINGLE_APP_CONFIG_END_POINT =
                homeBasePath?.trim() + homeEndpoint.trim()
        }
        // The AEM base URL is replaced only when a non-empty value is saved; otherwise
        // Constants.AEM_BASE_URL keeps its prior value.
        val otherUrl = SharedPrefUtils.getPref(
            "updated aem base url",
            ""
        ) as String?
        if (!otherUrl.isNullOrEmpty()) {
            val baseUrl = SharedPrefUtils.getPref(
                "updated aem base url",
                ""
            ) as String?
            Constants.AEM_BASE_URL = baseUrl?.trim().toString()
        }
        val myJ2Endpoint = SharedPrefUtils.getPref(
            "update myjet2 config end point",
            ""
        ) as String?
        if (!myJ2Endpoint.isNullOrEmpty()) {
            val myJ2BasePath = SharedPrefUtils.getPref(
                "update myjet2 config base path",
                ""
            ) as String?
            Constants.MY_JET2_CONFIG_END_POINT =
                myJ2BasePath?.trim() + myJ2Endpoint.trim()
        }
        val myJ2SdEndpoint = SharedPrefUtils.getPref(
            "update myjet2 side menu config end point",
            ""
        ) as String?
        if (!myJ2SdEndpoint.isNullOrEmpty()) {
            val myJ2SdBasePath = SharedPrefUtils.getPref(
                "update myjet2 side menu config base path",
                ""
            ) as String?
            Constants.MY_JET2_SIDE_MENU_CONFIG_END_POINT =
                myJ2SdBasePath?.trim() + myJ2SdEndpoint.trim()
        }
        // The endpoint and its base path are read from separate keys; only a non-empty endpoint
        // causes HPBS_CONFIG to be rebuilt.
        val hpbsPath = SharedPrefUtils.getPref("update hpbs config end point", "") as String?
        if (!hpbsPath.isNullOrEmpty()) {
            val hpbsBasePath = SharedPrefUtils.getPref(
                "update hbps config base path",
                ""
            ) as String?
            Constants.HPBS_CONFIG =
                hpbsBasePath?.trim() + hpbsPath.trim()
        }
        val dorvotiaPath = SharedPrefUtils.getPref("update dorvotia config end point", "") as String?
        if (!dorvotiaPath.isNullOrEmpty()) {
            val dorvotiaBasePath = SharedPrefUtils.getPref(
                "update dorvotia config base path",
                ""
            ) as String?
            Constants.DORVOTIA_CONFIG_END_POINT =
                dorvotiaBasePath?.trim() + dorvotiaPath.trim()
        }

        val inspirationalSearchConfig = SharedPrefUtils.getPref(
            "update inspirational search config end point",
            ""
        ) as String?
        if (!inspirationalSearchConfig.isNullOrEmpty()) {
            val inspirationalSearchConfigBasePath = SharedPrefUtils.getPref(
                "update inspirational config base path",
                ""
            ) as String?
            Constants.INSPIRATIONAL_SEARCH_CONFIG =
                inspirationalSearchConfigBasePath?.trim() + inspirationalSearchConfig.trim()
        }
        if (SharedPrefUtils.getPref(
                "airship_adobe_given",
                false
            ) as Boolean
        ) {
            AdobeHelper.initAdobeExtensions(this)
        }
        // Consent is stored as an enum ordinal. Airship starts only when it equals
        // POSITIVE_CONSENT, so a missing value, which defaults to CONSENT_NEVER_GIVEN, or
        // NEGATIVE_CONSENT leaves it off.
        val airshipPrefs = SharedPrefUtils.getPref(
            "airship_consent_given",
            PrivacyValues.CONSENT_NEVER_GIVEN.ordinal
        )
        if (airshipPrefs == PrivacyValues.POSITIVE_CONSENT.ordinal && airshipPrefs != PrivacyValues.CONSENT_NEVER_GIVEN.ordinal) AirshipHelper.initAirship(this) else if (airshipPrefs == PrivacyValues.NEGATIVE_CONSENT.ordinal && airshipPrefs != PrivacyValues.CONSENT_NEVER_GIVEN.ordinal) {
        }
    }

    /**
     * Android does not call onTerminate on production devices, so releasing ContextProvider here
     * cannot be relied on as a shutdown step.
     */
    override fun onTerminate() {
        super.onTerminate()
        ContextProvider.destroyContext()
    }
}
