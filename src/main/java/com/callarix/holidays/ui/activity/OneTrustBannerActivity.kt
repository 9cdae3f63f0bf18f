/*
 * Runs the OneTrust consent screen. It shows either the cookie banner or the preference center,
 * then reacts to the user's choice. onCreate copies the launch extras into fields and registers an
 * OTEventListener before asking the SDK for any UI, so every callback sees those flags. Each
 * accept or reject callback names the scenario in onetrustPage, refreshes the group consent fields
 * through updateConsentStatus, and writes preferences and analytics. It then hands the extras on
 * to onboarding or the main screen and finishes. The per-service handlers take a plain consent
 * boolean and are public; nothing in this class calls them.
 */
package com.callarix.holidays.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.appsflyer.AppsFlyerHelper
import com.callarix.base.utils.PrivacyValues
import com.callarix.block_adobe.AdobeHelper
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_quantum_metrics.QuantumMetricsInitializer
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.airship.AirshipHelper
import com.callarix.holidays.databinding.ActivityOnetrustBannerBinding
import com.callarix.holidays.ui.viewmodel.OneTrustViewModel
import com.callarix.holidays.workmanager.HomePagePersonalisationWorker
import com.callarix.theme.R
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.urbanairship.Airship
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.DelayedSidebarRunnable
import unnamed.OneTrustConsentHandler
import unnamed.PushTokenCompleteListener

@AndroidEntryPoint
class OneTrustBannerActivity : Hilt_OneTrustBannerActivity() {

    /**
     * Built in onCreate before the listener is attached and before either UI call;
     * updateConsentStatus reads group statuses from it.
     */
    lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK
    private lateinit var binding: ActivityOnetrustBannerBinding
    /**
     * These four hold the last value read from the SDK for their group ID. They stay 0 until
     * updateConsentStatus runs. handleAppsFlyerConsent reads the social and targeting values.
     */
    var performanceConsentStatus: Int = 0
    var functionalConsentStatus: Int = 0
    var targetingConsentStatus: Int = 0
    var socialConsentStatus: Int = 0
    var isFromManageCookieSettings = false
    var isFromReConsent = false
    /**
     * When true, onShowBanner keeps the logo and progress bar in their layout state instead of
     * showing them.
     */
    protected var isFromSplashScreen = false
    protected var deeplinkData = ""
    /**
     * Forwarded to onboarding only when the launch intent carried it; a null value adds no extra
     * at all.
     */
    private var appLinkValue: String? = null
    protected var isSoftwareUpgradeRequired = false
    var isFromOnBoardJourney: Boolean = false
    /**
     * Nullable only because it is read through intent?.; when the extra is missing the value is 0,
     * which picks the banner flow.
     */
    protected var uiType: Int? = 0

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Scenario label set by each consent callback before navigation, so the onboarding intent
     * carries the label of the choice that was just made.
     */
    private var onetrustPage: String = ""
    val oneTrustViewModel: OneTrustViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnetrustBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All launch flags must be read here, before the listener and UI are set up, since the
        // callbacks branch on them.
        uiType = intent?.getIntExtra("onetrust_ui_type", 0)
        isSoftwareUpgradeRequired =
            intent?.getBooleanExtra("is_software_upgrade_required", false) ?: false
        isFromOnBoardJourney = intent?.getBooleanExtra("is_from_on_board_journey", false) == true
        isFromManageCookieSettings =
            intent?.getBooleanExtra("is_from_manage_cookie_settings", false) == true
        isFromSplashScreen = intent?.getBooleanExtra("is_from_splash_screen", false) == true
        isFromReConsent = intent?.getBooleanExtra("is_from_re_consent", false) == true
        // A missing extra gives an empty string here. navigateToOnBoarding reads the raw extra
        // again, so that path keeps the null.
        deeplinkData = intent.getStringExtra("deeplink_data") ?: ""
        /*
         * Initialize the OTPublishersHeadlessSDK.
         */
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this)
        appLinkValue = intent.getStringExtra("APP_LINK_VALUE")
        /*
        * Add the event listener for the OneTrust OTPublisher.
        * */
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener() {
            override fun onHideBanner() {
                // Triggered when the banner is hidden
            }

            override fun onHidePreferenceCenter() {
                // Triggered when the preference center is hidden
            }

            // uiType == null || uiType != 0 is the same test as uiType != 0. Example: uiType 1
            // with no onboarding flag navigates only when isFromReConsent is true. Otherwise no
            // screen is started here, so the activity stays open until allSDKViewsDismissed or
            // another path finishes it.
            override fun onPreferenceCenterAcceptAll() {
                SharedPrefUtils.remove("reconsent timer")
                onetrustPage = "cookie_consent_manage_settings_scenario"
                updateConsentStatus(false)
                if ((uiType == null || uiType != 0) && !isFromOnBoardJourney) {
                    if (isFromReConsent) {
                        navigateToOnBoarding(
                            isEnablePersonalisation = true,
                            isFromOnBoardJourney = false,
                            isFromReConsent = isFromReConsent
                        )
                    }
                } else {
                    navigateToOnBoarding(
                        isEnablePersonalisation = true,
                        isFromOnBoardJourney = isFromOnBoardJourney
                    )
                }
                // This preference is written after navigateToOnBoarding has already called
                // startActivity and finish. Any code that needs the flag before the next screen
                // reads it must keep this order in mind.
                SharedPrefUtils.putPref("is_personalisation_enabled", true)
                // Triggered when user accepts all in the preference center
                firebaseAnalyticsHelper.setConsentAcceptAll()
            }

            // It mirrors the accept-all branching. A re-consent reject stamps the current time as
            // the re-consent timer and opens the main screen instead of onboarding. A
            // non-re-consent preference-center reject outside onboarding with uiType not 0 neither
            // navigates nor stamps the timer.
            override fun onPreferenceCenterRejectAll() {
                onetrustPage = "cookie_consent_manage_settings_scenario"
                updateConsentStatus(false)
                if ((uiType == null || uiType != 0) && !isFromOnBoardJourney) {
                    if (isFromReConsent) {
                        SharedPrefUtils.putPref(
                            "reconsent timer",
                            Calendar.getInstance().timeInMillis
                        )
                        navigateToMain()
                    }
                } else {
                    navigateToOnBoarding(
                        isFromPreferenceCenterRejectAll = true,
                        isFromOnBoardJourney = isFromOnBoardJourney,
                    )
                }
                // Triggered when user rejects all in the preference center
                firebaseAnalyticsHelper.setConsentRejectAll()
                SharedPrefUtils.putPref("is_personalisation_enabled", false)
            }

            override fun onVendorConfirmChoices() {
            }

            override fun onVendorListVendorConsentChanged(vendorId: String, consent: Int) {
            }

            override fun onVendorListVendorLegitimateInterestChanged(
                vendorId: String,
                interest: Int
            ) {
            }

            override fun onHideVendorList() {
            }

            override fun onShowVendorList() {
            }

            // Confirming choices only refreshes the consent fields with fromCheckConsent true. It
            // writes no preferences and starts no navigation.
            override fun onPreferenceCenterConfirmChoices() {
                onetrustPage = "cookie_consent_manage_settings_scenario"
                updateConsentStatus(true)
            }

            override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consent: Int) {
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                purposeId: String,
                interest: Int
            ) {
            }

            // A banner accept always goes to onboarding with personalisation on and both journey
            // flags false. It also clears any pending re-consent timer, unlike the banner reject
            // below, which sets one.
            override fun onBannerClickedAcceptAll() {
                SharedPrefUtils.putPref("one_trust_screen_shown_once", true)
                onetrustPage = "cookie_consent_accept_all_scenario"
                updateConsentStatus(false)
                navigateToOnBoarding(
                    isEnablePersonalisation = true,
                    isFromReConsent = false,
                    isFromOnBoardJourney = false
                )
                SharedPrefUtils.remove("reconsent timer")
                firebaseAnalyticsHelper.setConsentAcceptAll()
                SharedPrefUtils.putPref("is_personalisation_enabled", true)
            }

            // A banner reject records the current time in milliseconds under "reconsent timer",
            // and the accept paths remove that key. It also sets "one_trust_screen_shown_once", as
            // banner accept and showing the preference center do.
            override fun onBannerClickedRejectAll() {
                SharedPrefUtils.putPref("one_trust_screen_shown_once", true)
                onetrustPage = "cookie_consent_reject_scenario"
                updateConsentStatus(false)
                navigateToOnBoarding(isFromBannerRejectAll = true)
                SharedPrefUtils.putPref(
                    "reconsent timer",
                    Calendar.getInstance().timeInMillis
                )
                firebaseAnalyticsHelper.setConsentRejectAll()
                SharedPrefUtils.putPref("is_personalisation_enabled", false)
            }

            // When not launched from splash, it reveals the logo and resumes the progress bar
            // behind the banner.
            override fun onShowBanner(reason: OTUIDisplayReason) {
                if (!isFromSplashScreen) {
                    binding.imageAppLogo.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.resume()
                }
            }

            // Posted as sticky so a subscriber that registers later still receives the close
            // request for the inbox enable modal.
            override fun onShowPreferenceCenter(reason: OTUIDisplayReason) {
                SharedPrefUtils.putPref("one_trust_screen_shown_once", true)
                EventBus.getDefault().postSticky(SharedEvents.CloseInboxEnableModal)
            }

            // Once the SDK reports that every view is gone, the activity closes with no transition
            // animation.
            override fun allSDKViewsDismissed(sdkId: String) {
                finish()
                overridePendingTransition(0, 0)
            }
        })
        /**
         * show preference purpose screen for managing cookies and
         * setup UI for displaying consent requests to users’ devices based on the settings in their OneTrust accounts.
         */
        if (uiType == null || uiType != 0) {
            otPublishersHeadlessSDK.showPreferenceCenterUI(this, getOTConfiguration())
        } else {
            otPublishersHeadlessSDK.setupUI(
                this,
                0,
                getOTConfiguration()
            )
        }

        // Asks the view model to load config data. updateConsentStatus later observes the view
        // model's oneTrustSDKIDList.
        oneTrustViewModel.getOneTrustConfigData()
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.container)
    }

    /**
     * The page name is stored before super.onPause, and onResume stores the same name under
     * "current_page_name", so both keys point at this screen while it is shown.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "onetrust_page")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "onetrust_page")
    }

    /**
     * If both flags are set, only the re-consent extra is added, because the else-if skips the
     * onboarding one. The deeplink is passed as "launch_intent", and an empty string is sent when
     * none was supplied.
     */
    fun navigateToMain() {
        val mainIntent = Intent(this@OneTrustBannerActivity, MainActivity::class.java)
        mainIntent.putExtra("launch_intent", deeplinkData)
        if (isFromReConsent) {
            mainIntent.putExtra("is_from_on_reconsent_journey", true)
        } else if (isFromOnBoardJourney) {
            mainIntent.putExtra("is_from_on_board_journey", true)
        }
        startActivity(mainIntent)
        finish()
    }

    /**
     * Every flag defaults to false, so callers name just the ones they need. The deeplink is read
     * again from the launch intent, so a missing one stays null here rather than the empty string
     * held in deeplinkData. The activity finishes right after starting onboarding.
     */
    fun navigateToOnBoarding(
        isFromPreferenceCenterRejectAll: Boolean = false,
        isEnablePersonalisation: Boolean = false,
        isFromOnBoardJourney: Boolean = false,
        isFromBannerRejectAll: Boolean = false,
        isFromReConsent: Boolean = false
    ) {
        val onBoardingIntent = Intent(this@OneTrustBannerActivity, OnBoardingJourneyActivity::class.java)
            .putExtra("deeplink_data", this@OneTrustBannerActivity.intent.getStringExtra("deeplink_data"))
            .putExtra("onetrust_page",onetrustPage)
            .putExtra("isFromPreferenceCenterRejectAll", isFromPreferenceCenterRejectAll)
            .putExtra("isEnablePersonalisation", isEnablePersonalisation).putExtra("is_from_on_board_journey",isFromOnBoardJourney)
            .putExtra("is_from_banner_reject_all", isFromBannerRejectAll)
            .putExtra("is_from_re_consent", isFromReConsent)
            .putExtra(
                "is_software_upgrade_required",
                isSoftwareUpgradeRequired
            )
        appLinkValue?.let {
            onBoardingIntent.putExtra("APP_LINK_VALUE", it)
        }
        startActivity(onBoardingIntent)
        finish()
    }

    /**
     * All three fonts are loaded from theme resources. The nested lets add the typefaces only when
     * every font resolved. If any is null, no typeface is added and the SDK gets a configuration
     * built with none.
     */
    private fun getOTConfiguration(): OTConfiguration {
        val openSansRegular = ResourcesCompat.getFont(this, R.font.open_sans_regular)
        val openSansSemibold = ResourcesCompat.getFont(this, R.font.open_sans_semibold)
        val openSansBold = ResourcesCompat.getFont(this, R.font.open_sans_bold)

        return OTConfiguration.OTConfigurationBuilder.newInstance().run {
            openSansRegular?.let {
                openSansSemibold?.let {
                    openSansBold?.let {
                        addOTTypeFace(OT_OPEN_SANS_REGULAR, openSansRegular)
                        addOTTypeFace(OT_OPEN_SANS_SEMIBOLD, openSansSemibold)
                        addOTTypeFace(OT_OPEN_SANS_BOLD, openSansBold)
                    }
                }
            }
            build()
        }
    }

    /**
     * The Adobe preference is stored before Adobe is initialised, then AJO destinations are
     * requested. A one-time worker needing a connected network is queued with the six home-page
     * section selectors, and the FCM token request is handed to PushTokenCompleteListener. The
     * isGiven flag is only stored, so every step after it runs for both true and false.
     */
    fun handleAdobeConsent(isGiven: Boolean) {
        SharedPrefUtils.putPref("airship_adobe_given", isGiven)
        AdobeHelper.initAdobeExtensions(this.application)
        AdobeMboxWrapper.requestAJORecommendedDestinations()

        val inputData = Data.Builder()
            .putStringArray(
                "homepage_personalisation_key", arrayOf(
                    "#limitedOffersCarousel-HomePage",
                    "#generalOffers-HomePage",
                    "#holidayTypes-HomePage",
                    "#inspirationalList-HomePage",
                    "#myJet2Perks-HomePage",
                    "#handyLinks-HomePage"
                )
            )
            .build()

        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val workRequest = OneTimeWorkRequest.Builder(
            HomePagePersonalisationWorker::class.java
        ).setConstraints(constraints).setInputData(inputData).build()

        WorkManager.getInstance(this)
            .enqueue(workRequest)

        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener(
                PushTokenCompleteListener()
            )
    }

    /**
     * It branches on the stored previous state, which defaults to never given, then stores the new
     * one. Example: stored NEGATIVE_CONSENT with isGiven true starts Airship if it is not flying,
     * calls disablePrivacy and saves POSITIVE_CONSENT. From never given, Airship starts only on a
     * grant.
     */
    fun handleAirshipConsent(isGiven: Boolean) {
        val initialConsentState = SharedPrefUtils.getPref(
            "airship_consent_given",
            PrivacyValues.CONSENT_NEVER_GIVEN.ordinal
        )
        when (initialConsentState) {

            PrivacyValues.CONSENT_NEVER_GIVEN.ordinal -> {
                if (isGiven) {
                    AirshipHelper.initAirship(this.application)
                }
            }

            PrivacyValues.POSITIVE_CONSENT.ordinal -> {
                SharedPrefUtils.putPref("is_inbox_settings_enabled", isGiven)
                // Withdrawing after a grant sends an inbox-off event and posts
                // DelayedSidebarRunnable(0) on the main looper after 2500 ms.
                if (!isGiven) {
                    AirshipAttributeManager.sendAirshipInboxEvent(false)
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedSidebarRunnable(0),
                        2500
                    )
                }
            }

            PrivacyValues.NEGATIVE_CONSENT.ordinal -> {
                if (!Airship.isFlying()) {
                    AirshipHelper.initAirship(this.application)
                }
                if (isGiven) {
                    AirshipHelper.disablePrivacy()
                }
            }
        }
        // Written for every branch, including after the positive-consent branch already set it, so
        // the final inbox flag always equals isGiven.
        SharedPrefUtils.putPref("is_inbox_settings_enabled", isGiven)
        SharedPrefUtils.putPref(
            "airship_consent_given",
            if (isGiven) {
                PrivacyValues.POSITIVE_CONSENT
            } else {
                PrivacyValues.NEGATIVE_CONSENT
            }.ordinal
        )
    }
    /**
     * It maps the two group statuses onto the flags. social 1 and targeting 1 give CCPA and GDPR
     * true, social 0 and targeting 1 give GDPR only, and social 1 and targeting 0 give CCPA only.
     * Any other combination, such as both -1, leaves both false. It uses the fields as last set,
     * so updateConsentStatus must have run first for current values.
     */
    fun handleAppsFlyerConsent(isGiven: Boolean){
        var isCCPA = false
        var isGDPR = false
        if (socialConsentStatus == 1 && targetingConsentStatus == 1) {
            isCCPA = true
            isGDPR = true
        } else if (socialConsentStatus == 0 && targetingConsentStatus == 1) {
            isCCPA = false
            isGDPR = true
        } else if (socialConsentStatus == 1 && targetingConsentStatus == 0) {
            isCCPA = true
            isGDPR = false
        } else if (socialConsentStatus == 0 || targetingConsentStatus == 0) {
            isCCPA = false
            isGDPR = false
        }
        if (isGiven) {
            SharedPrefUtils.putPref("apps_flyer_one_trust_consent", true)
            //send app flyer consent
            AppsFlyerHelper.initAppsFlyer(applicationContext, isGDPR, isCCPA)
        } else {
            AppsFlyerHelper.stopAppsFlyer(applicationContext, isGDPR, isCCPA)
        }
    }
    /**
     * A grant turns on Crashlytics collection, then initialises Quantum Metric before opening its
     * session. A refusal only stops Quantum Metric, and the Crashlytics setting is left as it was.
     */
    fun handleQuantumMetricsConsent(isGiven: Boolean){
        if (isGiven) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            QuantumMetricsInitializer.initialize(this.application)
            QuantumMetricsInitializer.session()
        } else {
            QuantumMetricsInitializer.stop(this.application)
        }
    }
    /**
     * The SDK is read for four group IDs into the status fields, then the view model's ID list is
     * observed with this activity as owner. Each emission runs OneTrustConsentHandler with the
     * fromCheckConsent flag. The launch intent is returned as the result with code 101.
     */
    fun updateConsentStatus(fromCheckConsent: Boolean = false) {

        performanceConsentStatus =
            otPublishersHeadlessSDK.getConsentStatusForGroupId("C0002")
        functionalConsentStatus =
            otPublishersHeadlessSDK.getConsentStatusForGroupId("C0003")
        targetingConsentStatus =
            otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004")
        socialConsentStatus =
            otPublishersHeadlessSDK.getConsentStatusForGroupId("C0007")

        oneTrustViewModel.oneTrustSDKIDList.observe(this) { OneTrustConsentHandler(this, fromCheckConsent).invoke(it?.toMutableList()) }
        setResult(101, intent)

    }

    /**
     * These are the names the three typefaces are registered under in getOTConfiguration.
     */
    companion object {
        /**
         * Open Sans Regular Font Name
         */
        private const val OT_OPEN_SANS_REGULAR = "open_sans_regular"

        /**
         * Open Sans SemiBold Font Name
         */
        private const val OT_OPEN_SANS_SEMIBOLD = "open_sans_semibold"

        /**
         * Open Sans Bold Font Name
         */
        private const val OT_OPEN_SANS_BOLD = "open_sans_bold"
    }
}
