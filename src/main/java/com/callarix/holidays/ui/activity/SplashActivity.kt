/*
 * Runs the app's launch screen: a Lottie loader plays while the view model makes the boot config
 * call, and then the code picks the next screen. That screen can be the upgrade screen, the
 * consent flow, a personalised onboarding journey, a splash image with a continue button, the
 * offline screen or the main screen. Routing waits on two flags that can become true in either
 * order: isAnimationEnded, set in onAnimationEnd, and isReadyToNavigate, set when bootComplete
 * emits true. Whichever arrives last calls routeNextScreen, either through checkNetworkAndVpn or
 * through the bootComplete observer, and a visible VPN dialog holds routing back until its dismiss
 * listeners call checkVpnActive again. Many steps write shared preferences that later reads in
 * this class depend on, and Remote Config kill-switch checks run on every resume and through a
 * real-time listener.
 */
package com.callarix.holidays.ui.activity

import android.animation.Animator
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipCodeExecutor
import com.callarix.appsflyer.AppsFlyerHelper
import com.callarix.base.activities.setOrientation
import com.callarix.base.utils.LiveNetworkMonitor
import com.callarix.base.utils.Utility
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeHelper
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_models.OnetrustSdkIds
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.FirebaseUtility
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ActivitySplashBinding
import com.callarix.holidays.ui.onetrust.OneTrustSDKHelper
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.holidays.workmanager.HomePageConfigWorker
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.TimeZone
import com.callarix.holidays.ui.onetrust.OneTrustSdkList
import com.callarix.holidays.ui_myjet2_account.builder.AppAuthConnectionBuilder
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.holidays.utils.AppUtils
import com.callarix.holidays.utils.AspectRatio
import com.callarix.holidays.viewmodel.MainViewModel
import com.callarix.holidays.viewmodel.SplashViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.utility.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import org.joda.time.DateTime
import unnamed.AuthStateActionCallback
import unnamed.BothImageLoadStatusObserver
import unnamed.CompositeCallbackAdapter
import unnamed.ActionDispatcher11
import unnamed.ContinueClickObserver
import unnamed.FirebaseIdCompleteListener
import unnamed.KillSwitchCompleteListener
import unnamed.LastVisitDateUpdater
import unnamed.ShowOfflineScreenObserver
import unnamed.SplashActivityResultCallback
import unnamed.SplashCallback
import unnamed.SplashImageDownloader
import unnamed.VpnCancelAction
import unnamed.VpnTroubleshootClickListener
import unnamed.VpnTryAgainAction

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), Animator.AnimatorListener {
    val splashViewModel: SplashViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    lateinit var activitySplashBinding: ActivitySplashBinding
    /**
     * Deep link taken from an ACTION_VIEW intent in handleIntent; it stays null for OneLink
     * short-link opens and is forwarded to the main screen and the consent helper.
     */
    var deepLink: String? = null
    val deepLinkData: String? = ""
    /**
     * One of the two routing gates; set in onAnimationEnd, or straight away when arriving from the
     * no-connectivity screen.
     */
    var isAnimationEnded = false
    /**
     * The other routing gate, set when bootComplete emits true; routing and hiding the loader both
     * wait for this and isAnimationEnded.
     */
    var isReadyToNavigate = false
    /**
     * Set whenever routing hands off to the consent flow or shows the splash image, and passed
     * into OneTrustSDKHelper.
     */
    var isOneTrustShown = false
    var continueButtonCount = 0
    /**
     * Set by loadSplashImage when no image name is stored; hideLoaderWhenReady then goes straight
     * to the main screen instead of waiting for an image.
     */
    var shouldCallMainActivity = false
    /**
     * Set once a splash bitmap is shown from local storage; hideLoaderWhenReady keeps the loader
     * visible until this is true.
     */
    var isImageLoaded = false
    var isOnBoardingLaunched: Boolean = false
    /**
     * Set once the upgrade screen is launched; it stops the bootComplete observer from routing
     * again and is forwarded to the main and onboarding screens.
     */
    var isSoftwareUpgradeRequired = false
    /**
     * Latest value of the view model's personalisedConfig LiveData, forwarded to onboarding; null
     * until that LiveData emits.
     */
    var personalisedConfig: String? = null
    /**
     * Set in routeNextScreen when the splash-screen flag is on and personalisation is off; only
     * then does hideLoaderWhenReady reveal the continue button.
     */
    var isShowSplashScreen: Boolean = false
    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Shared connectivity LiveData, fetched by observeNetworkMonitor and by the all-trade block;
     * checkNetworkAndVpn treats a missing value as offline.
     */
    var liveNetworkMonitor: LiveNetworkMonitor? = null
    /**
     * Screen names for VPN analytics: sendVpnErrorAnalytics uses this one and the impression event
     * in checkVpnActive uses upgradeAnalyticsName.
     */
    var loaderAnalyticsName: String = "animated_loader"
    var upgradeAnalyticsName: String = "animated_loader"
    /**
     * Checklist ID and booking reference from the launching intent; both are passed on only when
     * the checklist ID is non-empty.
     */
    var checklistId: String? = null
    var bookingReference: String? = null
    /**
     * Kept so onDestroy can dispose the AppAuth service created in onCreate.
     */
    private var splashAuthorizationService: AuthorizationService? = null
    /**
     * Held so observeNetworkMonitor can remove the previous observer before adding a new one.
     */
    private var networkObserver: Observer<Boolean?>? = null
    /**
     * Real-time Remote Config registration; it is replaced on each resume and removed in
     * onDestroy.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears page-name keys left from a previous session before anything else reads them.
        SharedPrefUtils.remove("current_page_name")
        SharedPrefUtils.remove("last_page_name")
        setOrientation()
        // The layout must be inflated before the binding fields below are set and before any view
        // is touched.
        activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        SharedPrefUtils.putPref("hpbs_config_call", false)
        SharedPrefUtils.remove("change_accommodation")
        activitySplashBinding.viewModel = splashViewModel
        // A lifecycle owner is required for LiveData expressions in the layout to update.
        activitySplashBinding.lifecycleOwner = this
        // Applies pending bindings now so the layout reflects the view model before the first
        // frame.
        activitySplashBinding.executePendingBindings()
        // These card flags are re-armed to true on every launch.
        SharedPrefUtils.putPref("should_show_dynamic_visible", true)
        SharedPrefUtils.putPref("should_show_feature_message_card", true)
        firebaseAnalyticsHelper.sendScreenName(
            this,
            "KSP"
        )

        // The splash cases of the lowered multi-screen lambdas (DispatchLambda8, DispatchingFunction2,
        // NavigationResultCallback, CustomerHelperEventHandler, UiEventHandler, CompositeLambda1,
        // DeferredActivityTask; out: their other cases are other screens' or library internals) stand here.
        // AnalyticsEventObserver is the web view's config observer: the app-open event is sent here.
        splashViewModel.analyticsEventLiveData.observe(this) { firebaseAnalyticsHelper.sendFirebaseEvent(it.first, it.second) }
        splashViewModel.splashImageUrl.observe(this, ActionDispatcher11(this, 4))
        splashViewModel.onContinueClick.observe(this, ContinueClickObserver(this, 4))
        // Routes here only if the animation has already ended; if boot finishes first,
        // onAnimationEnd routes later through checkNetworkAndVpn, so either order works. Routing
        // is also held back while an upgrade is pending or the VPN dialog is up.
        splashViewModel.bootComplete.observe(this) {
            if (it) {
                isReadyToNavigate = true
                if (isAnimationEnded && !isSoftwareUpgradeRequired && !splashViewModel.getIsVpnDialogVisible()) {
                    routeNextScreen(false)
                }
                // Cleared on every true emission, whether or not routing happened.
                SharedPrefUtils.putPref("purge", false)
            }
        }
        splashViewModel.showOfflineScreen.observe(this, ShowOfflineScreenObserver(this, 4))
        splashViewModel.bothImageLoadStatus.observe(this, BothImageLoadStatusObserver(this, 4))
        splashViewModel.featureConfigSuccess.observe(this) { SplashCallback(this, 2).invoke(it) }
        splashViewModel.personalisedConfig.observe(this) { personalisedConfig = it }
        // Removes itself on the first emission, so reminders are cancelled once per launch.
        splashViewModel.checklist.observe(this) {
            splashViewModel.checklist.removeObservers(this)
            ReminderUtils.cancelAllReminders(this, it)
        }
        firebaseAnalyticsHelper.sendAnimatedLoaderAnalytics()
        SharedPrefUtils.putPref("api_failure_timestamp", 0L)

        // Registers the network observer before handleIntent, which registers it again each time
        // restoreComplete emits true.
        observeNetworkMonitor()
        handleIntent()
        // All-trade bookings get a second connectivity observer: going offline after the animation
        // jumps to the offline screen, and coming online with a changed device time zone notifies
        // the view model.
        if (SharedPrefUtils.getPref("is_all_trade_booking", false)) {
            liveNetworkMonitor = LiveNetworkMonitor.getInstance(this)
            splashViewModel.updateAllBookingData()
            liveNetworkMonitor?.observe(this) {
                if (it != true) {
                    if (isAnimationEnded) callOfflineActivity()
                } else if (SharedPrefUtils.getPref("time_zone", "") != TimeZone.getDefault().toString()) {
                    splashViewModel.timeZoneChanged()
                }
            }
        }
        if (SharedPrefUtils.getPref("ab_testing_one_trust_consent", false)) {
            splashViewModel.initializeFirebaseConfig()
        }
        // Coming from the no-connectivity screen skips the animation by marking it ended and only
        // shows the static loader. Coming from the offline screen goes straight to main without
        // waiting for boot. Otherwise the animation plays, and its end callback drives routing.
        if (intent != null) {
            if (intent.getBooleanExtra("is_from_no_connectivity", false)) {
                isAnimationEnded = true
                showLoader()
            } else if (intent.getBooleanExtra("is_from_offline_to_splash", false)) {
                callMainActivity()
            } else {
                playLoaderAnimation()
            }
        } else {
            playLoaderAnimation()
        }
        splashViewModel.personalisedJourneyConfig()

        SharedPrefUtils.putPref("show_shimmer", true)
        SharedPrefUtils.remove("populated_search_data")
        SharedPrefUtils.remove("last_page_name")
        SharedPrefUtils.remove("is_inspirational_search_api_called")
        SharedPrefUtils.remove("is_cuid_sent_to_apps_flyer")
        SharedPrefUtils.remove("from_sprinklr_live_chat")

        AirshipCodeExecutor.run(LastVisitDateUpdater())
        val myJet2AuthState = MyJet2AppAuthWebView.getAuthState()
        // A stored authorization response counts as logged in; without one the key is removed
        // rather than set to false.
        if (myJet2AuthState?.lastAuthorizationResponse != null) {
            SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        } else {
            SharedPrefUtils.remove("is_my_jet2_user_logged_in")
        }
        // Built with the app's connection builder and kept in splashAuthorizationService so
        // onDestroy can dispose it.
        val authorizationService = AuthorizationService(
            this@SplashActivity,
            AppAuthConfiguration.Builder()
                .setConnectionBuilder(AppAuthConnectionBuilder.INSTANCE).build()
        )
        splashAuthorizationService = authorizationService
        // Asks AppAuth to run the callback with fresh tokens; nothing happens when there is no
        // auth state.
        myJet2AuthState?.performActionWithFreshTokens(
            authorizationService, AuthStateActionCallback()
        )
        val isMyJet2SignOutForAccessToken: Boolean =
            SharedPrefUtils.getPref("my_jet2_sign_out_for_access_token", false)
        // One-time sign-out: when an auth response exists but no access token is stored, the code
        // calls the logout URL and clears the auth state, cookies, cross-sell data for five
        // holiday types, account prefs and bookings. The flag written at the end skips this block
        // on later launches.
        if (!isMyJet2SignOutForAccessToken) {
            val myJet2AuthState = MyJet2AppAuthWebView.authState
            val accessToken = SharedPrefUtils.getPref("access_token", null as String?)
            if (myJet2AuthState?.lastAuthorizationResponse != null && (accessToken.isNullOrEmpty() ||
                        accessToken.isEmpty())
            ) {
                mainViewModel.callMyJet2LogoutUrl(
                    myJet2AuthState.idToken ?: ""
                )
                MyJet2AppAuthWebView.clearAuthState()
                Utils.clearCookiesForMyJet2()
                AdobeEventHelper.createIdentityMap()
                mainViewModel.removeCrossSellData(HolidayType.Flight)
                mainViewModel.removeCrossSellData(HolidayType.Beach)
                mainViewModel.removeCrossSellData(HolidayType.CityBreak)
                mainViewModel.removeCrossSellData(HolidayType.IndulgentEscapes)
                mainViewModel.removeCrossSellData(HolidayType.Vibe)
                SharedPrefUtils.remove("my_jet2_user_email_id")
                SharedPrefUtils.remove("my_jet2_user_account_id")
                SharedPrefUtils.remove("my_jet2_user_customer_id")
                mainViewModel.deleteMyJet2Bookings(true, false, false)
                AdobeHelper.resetECID()
                SharedPrefUtils.remove("pref_holiday_doc_count")
                SharedPrefUtils.putPref("my_jet2_sign_out_for_access_token", true)
            }
        }
        splashViewModel.getPersonalDetails()
        EdgeToEdgeUtils.setupEdgeToEdge(this, activitySplashBinding.mainLayout)

        // The Firebase installation ID is fetched only when none is stored yet.
        if (SharedPrefUtils.getPref(
                "firebaseId", ""
            ).isNullOrEmpty()
        ) {
            FirebaseInstallations.getInstance().id.addOnCompleteListener(FirebaseIdCompleteListener())
        }
        // Either shows the VPN dialog or, if boot and the animation are both done, routes.
        checkVpnActive()
        
        // Marks the first launch as ongoing only when no value exists, so a later state is never
        // overwritten.
        if (SharedPrefUtils.getPref("is_app_first_launch", "").isNullOrEmpty()) {
            SharedPrefUtils.putPref("is_app_first_launch", "is_app_first_launch_ongoing")
        }
        homePagePersonalisationCalls()
    }

    fun observeNetworkMonitor() {
        // Drops the old observer first; otherwise calls from onCreate and from the restoreComplete
        // observer would stack callbacks.
        networkObserver?.let { liveNetworkMonitor?.removeObserver(it) }
        liveNetworkMonitor = LiveNetworkMonitor.getInstance(this)
        // Each connectivity change stores is_connected. A true value enqueues a new one-time home
        // page config job and starts the boot call; false calls the view model's booking and
        // offline boarding pass loaders.
        networkObserver = Observer<Boolean?> { isConnected ->
            SharedPrefUtils.putPref("is_connected", isConnected == true)
            if (isConnected == true) {
                // The CONNECTED constraint makes WorkManager hold the job until a network is
                // available.
                val request = OneTimeWorkRequest.Builder(HomePageConfigWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()
                WorkManager.getInstance(this).enqueue(request)
                splashViewModel.initiateBootCall("boot_app_config")
                if (SharedPrefUtils.getPref("time_zone", "") != TimeZone.getDefault().toString()) {
                    splashViewModel.timeZoneChanged()
                }
            } else {
                splashViewModel.updateAllBookingData()
                splashViewModel.getBoardingPassOffline()
            }
        }.also { liveNetworkMonitor?.observe(this, it) }
    }

    /**
     * Hands off to the main screen with any deep link, checklist and upgrade state, then finishes
     * so the splash screen leaves the back stack.
     */
    fun callMainActivity() {
        val intent = Intent(this, MainActivity::class.java).putExtra(
            "launch_intent", deepLinkData
        )

        // A non-empty deep link also clears the task so the main screen opens as the new root.
        if (!deepLink.isNullOrEmpty() && deepLink!!.isNotEmpty()) {
            intent.putExtra("APP_LINK_VALUE", deepLink)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Persisted whenever it is non-null, even when it is empty.
        if (deepLink != null) {
            SharedPrefUtils.putPref("app_deep_link", deepLink!!)
        }
        // OneLink launches get the same new-task and clear-task flags even without a deep link.
        if (AppsFlyerHelper.isAppsFlyerOneLinkPresent()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        if (!checklistId.isNullOrEmpty()) {
            intent.putExtra("checklistId", checklistId)
            intent.putExtra("BookingReference", bookingReference)
        }
        intent.putExtra("is_software_upgrade_required", isSoftwareUpgradeRequired)
        startActivity(intent)
        finish()
    }

    /**
     * Replaces the whole task with the offline screen, first dismissing the alert dialog if one
     * was ever assigned.
     */
    fun callOfflineActivity() {
        if (::alertDialog.isInitialized) {
            alertDialog.dismiss()
        }
        val intent = Intent(this, OfflineActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun checkNetworkAndVpn() {
        // A monitor with no value yet is treated as offline.
        val isNetworkAvailable = liveNetworkMonitor?.value ?: false
        if (isNetworkAvailable) {
            // When online, routes only if boot is also done and no VPN dialog is showing;
            // otherwise the bootComplete observer or checkVpnActive routes later.
            if (isReadyToNavigate &&
                isAnimationEnded
                && !splashViewModel.getIsVpnDialogVisible()
            ) {
                routeNextScreen(false)
            }
        } else {
            callOfflineActivity()
        }
    }

    /**
     * Picks the next screen; passing true for overrideDeepLink skips the upgrade check.
     */
    fun routeNextScreen(overrideDeepLink: Boolean) {
        val isAppUpgradeRequired = splashViewModel.appUpgradeConfig?.isAppUpgradeRequired == true
        val isForceUpgradeRequired = splashViewModel.appUpgradeConfig?.isForceUpgrade == true


        // True when the stored interval says the upgrade screen is due again, measured from its
        // last shown time; both prefs default to 0.
        val isAppUpgradeScreenShownInTimeInterval =
            AppUtils.showAppUpgradeScreen(
                SharedPrefUtils.getPref(
                    "APP_UPGRADE_TIME_INTERVAL", 0
                ), SharedPrefUtils.getPref("APP_UPGRADE_SHOWN_TIME", 0L)
            )
        val isAppLinkDeepLink =
            SharedPrefUtils.getPref("APP_LINK_DEEP_LINK", false)
        // The upgrade screen opens when an upgrade is required and it is forced, the launch came
        // from an app link, or the interval has passed. Example: required but not forced, no app
        // link and interval not due, so the flow falls through to consent and navigation.
        if (!overrideDeepLink && isAppUpgradeRequired && (isForceUpgradeRequired || isAppLinkDeepLink || isAppUpgradeScreenShownInTimeInterval)) {
            isSoftwareUpgradeRequired = true
            // Hides the loader, both images and the continue button before launching the upgrade
            // screen; its result returns through upgradeResultLauncher.
            activitySplashBinding.progressBar.visibility = View.GONE
            activitySplashBinding.progressBar.pause()
            activitySplashBinding.imageSplash.visibility = View.GONE
            activitySplashBinding.imageSplashLandscape.visibility = View.GONE
            activitySplashBinding.buttonContinue.visibility = View.GONE
            upgradeResultLauncher.launch(
                Intent(this, AppUpgradeActivity::class.java)
                    .putExtra("upgrade_data", splashViewModel.upgradeData)
                    .putExtra(
                        "is_force_upgrade_required",
                        splashViewModel.appUpgradeConfig?.isForceUpgrade
                    )
            )
        } else {
            // Seeds the consent SDK ID list from the bundled JSON whenever it is absent.
            val sdkId =
                SharedPrefUtils.getPref("sdk id list", null as String?)
            if (sdkId.isNullOrEmpty() || sdkId.isEmpty()) {
                val sdkIdList = Gson().fromJson(
                    OneTrustSdkList.getOneStrustIdKJsonString(),
                    OnetrustSdkIds::class.java
                )
                SharedPrefUtils.putPref(
                    "sdk id list", sdkIdList
                )
            }
            // First run: consent comes before anything else. If the VPN dialog is up, the
            // fresh-install flag is set instead of opening consent, and either way routing stops
            // here.
            if (!SharedPrefUtils.getPref("one_trust_screen_shown_once", false)) {
                isOneTrustShown = true
                if (splashViewModel.getIsVpnDialogVisible()) {
                    splashViewModel.setIsVpnDialogWithFreshInstall(true)
                } else {
                    showOneTrustConsent()
                }

                return
            } else if (isReconsentExpired() && SharedPrefUtils.hasPref("reconsent timer")) {
                isOneTrustShown = true
                if (splashViewModel.getIsVpnDialogVisible()) {
                    splashViewModel.setIsVpnDialogWithFreshInstall(true)
                } else {
                    showOneTrustConsent()
                }
                return
            }
            // The normal flow runs only when neither deep link source is set and this is an
            // all-trade booking or not a travel day; anything else goes straight to main.
            if ((deepLinkData.isNullOrEmpty() || deepLinkData.length <= 0) && (deepLink.isNullOrEmpty() || deepLink!!.length <= 0) && (
                        SharedPrefUtils.getPref("is_all_trade_booking", false) || !splashViewModel.isTravelDay())
            ) {
                AdobeMboxWrapper.requestAJORecommendedDestinations()
                // When unset, bypass_splash_image_show and IS_SHOW_SPLASH_SCREEN default to true
                // and is_show_personalized_screen to false.
                val isPersonalisedScreenShownInTimeInterval =
                    SharedPrefUtils.getPref("bypass_splash_image_show", true)
                val isSplashScreenShownInTimeInterval =
                    SharedPrefUtils.getPref("IS_SHOW_SPLASH_SCREEN", true)
                val isPersonalisedEnabled =
                    SharedPrefUtils.getPref("is_show_personalized_screen", false)
                if (isSplashScreenShownInTimeInterval && !isPersonalisedEnabled) {
                    isShowSplashScreen = true
                }
                // The splash image path needs the splash flag on and none of these: an all-trade
                // booking, post welcome-home, the bypass flag, an app link, a OneLink or a latest
                // booking in DOT state.
                if (!SharedPrefUtils.getPref("is_all_trade_booking", false) &&
                    !SharedPrefUtils.getPref("is_post_welcome_home", false) &&
                    !isPersonalisedScreenShownInTimeInterval &&
                    !SharedPrefUtils.getPref("APP_LINK_DEEP_LINK", false) &&
                    isSplashScreenShownInTimeInterval &&
                    !AppsFlyerHelper.isAppsFlyerOneLinkPresent() &&
                    !splashViewModel.isLatestBookingInDOTState()
                ) {
                    // Show the splash image and wait for the continue button
                    if (!launchOnBoarding(isPersonalisedEnabled)) {
                        // If onboarding did not launch, shows the image for the current
                        // orientation; hideLoaderWhenReady hides the loader only after the image
                        // has loaded.
                        when (resources?.configuration?.orientation) {
                            Configuration.ORIENTATION_LANDSCAPE -> {
                                activitySplashBinding.imageSplash.visibility = View.GONE
                                hideLoaderWhenReady()
                                activitySplashBinding.imageSplashLandscape.visibility = View.VISIBLE
                            }

                            else -> {
                                activitySplashBinding.imageSplashLandscape.visibility = View.GONE
                                hideLoaderWhenReady()
                                activitySplashBinding.imageSplash.visibility = View.VISIBLE
                            }

                        }
                        isOneTrustShown = true
                    }
                } else {
                    // Otherwise, if onboarding does not launch, navigation waits 1000 ms while the
                    // splash images and the button are hidden.
                    if (!launchOnBoarding(isPersonalisedEnabled)) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            // A push's deep link goes to main as is; otherwise the normal start path.
                            if (intent.hasExtra("deeplink")) {
                                val mainIntent = Intent(this, MainActivity::class.java)
                                    .putExtra("isDeepLink", intent.getBooleanExtra("isDeepLink", false))
                                    .putExtra("deeplink", intent.getStringExtra("deeplink"))
                                    .putExtra("ajo_deeplink_title", intent.getStringExtra("ajo_deeplink_title"))
                                // Clears the task so main becomes the only screen.
                                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(mainIntent)
                                finish()
                            } else {
                                callMainActivity()
                            }
                        }, 1000)
                        activitySplashBinding.imageSplash.visibility = View.GONE
                        activitySplashBinding.imageSplashLandscape.visibility = View.GONE
                        activitySplashBinding.buttonContinue.visibility = View.GONE

                    }
                }
            } else {
                callMainActivity()
            }
        }
    }


    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started.
     */
    val upgradeResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SplashActivityResultCallback(this)
        )

    /**
     * Returns true only after starting onboarding and finishing this activity; on false, callers
     * show the splash image or navigate themselves.
     */
    fun launchOnBoarding(isPersonalisedEnabled: Boolean): Boolean {
        // Goes no further unless the splash interval is due; the interval and last shown time
        // default to 0.
        if (!AppUtils.showSplashScreen(
                SharedPrefUtils.getPref(
                    "SPLASH_SCREEN_TIME_INTERVAL", 0
                ), SharedPrefUtils.getPref("SPLASH_SCREEN_SHOWN_TIME", 0L)
            )
        ) {
            isOnBoardingLaunched = false
            return false
        }
        // Onboarding also needs personalisation on and neither an app link nor an all-trade
        // booking.
        if (isPersonalisedEnabled && !SharedPrefUtils.getPref(
                "APP_LINK_DEEP_LINK", false
            )
            && !SharedPrefUtils.getPref("is_all_trade_booking", false)
        ) {
            // Storing the current time restarts the interval checked above.
            SharedPrefUtils.putPref("SPLASH_SCREEN_SHOWN_TIME",System.currentTimeMillis())
            isOnBoardingLaunched = true
            val intent = Intent(this, OnBoardingJourneyActivity::class.java)
                .putExtra("is_from_personalised_onboarding", true)
                .putExtra("personalised_config_for_ui", personalisedConfig)
                .putExtra("is_software_upgrade_required", isSoftwareUpgradeRequired)
            intent.putExtra("deeplink_data", deepLinkData)
            if (!checklistId.isNullOrEmpty()) {
                intent.putExtra("checklistId", checklistId)
                intent.putExtra("BookingReference", bookingReference)
            }
            startActivity(intent)
            finish()
            return true
        }
        isOnBoardingLaunched = false
        return false
    }



    /**
     * Passed to the consent helper as a callback. Shows the image for the current orientation and
     * the continue button, then tracks the splash screen; unlike hideLoaderWhenReady, it shows the
     * button without checking isShowSplashScreen.
     */
    fun showContinueButton() {
        continueButtonCount++
        if (resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activitySplashBinding.imageSplashLandscape.visibility = View.VISIBLE
            activitySplashBinding.imageSplash.visibility = View.GONE
        } else {
            activitySplashBinding.imageSplashLandscape.visibility = View.GONE
            activitySplashBinding.imageSplash.visibility = View.VISIBLE
        }
        hideLoaderWhenReady()

        activitySplashBinding.buttonContinue.visibility = View.VISIBLE
        airshipScreenTrackerInterface.trackScreen("splash_screen")
    }

    /**
     * The title is normalised for the event label by removing commas and lowercasing, so "Try
     * Again, Later" becomes "try again later".
     */
    fun sendVpnErrorAnalytics(title: String, screenName: String) {
        firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Click",
            title.replace(",", "").lowercase(),
            "vpn_error_message",
            loaderAnalyticsName,
            screenName
        )
    }

    /**
     * Shows the VPN dialog when a VPN is active, otherwise continues routing.
     */
    fun checkVpnActive() {
        // The visibility flag stops a second dialog while one is up. The dismiss listeners clear
        // it and call this again, so the dialog returns for as long as the VPN stays active.
        if (CommonUtility.isVpnActive(this) && !splashViewModel.getIsVpnDialogVisible()) {
            splashViewModel.setIsVpnDialogVisible(true)
            splashViewModel.setIsVpnTryAgainCliked(false)
            val title = getString(com.callarix.ui_homescreen.R.string.vpn_troubleshoot_title)
            val tryAgain = getString(com.callarix.ui_homescreen.R.string.vpn_troubleshoot_cta_try_again)
            val troubleShoot = getString(com.callarix.ui_homescreen.R.string.vpn_troubleshoot_cta_troubleshoot)
            val cancel = getString(com.callarix.ui_homescreen.R.string.vpn_troubleshoot_cta_cancel)
            val description = getString(com.callarix.ui_homescreen.R.string.vpn_troubleshoot_description)
            Jet2AlertDialog.showVPNTryDialog(
                this@SplashActivity,
                title,
                description,
                troubleShoot,
                tryAgain,
                cancel,
                VpnTroubleshootClickListener(this@SplashActivity, troubleShoot),
                VpnTryAgainAction(this@SplashActivity, tryAgain),
                VpnCancelAction(
                    this@SplashActivity,
                    cancel
                ),
                false
            )

            firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
                "Impression",
                title.replace(",", "").lowercase(),
                "vpn_error_message",
                upgradeAnalyticsName,
                null
            )

        } else if (isReadyToNavigate && isAnimationEnded) {
            routeNextScreen(false)
        }
    }

    override fun onPause() {
        super.onPause()
        AdobeHelper.pauseLifeCycle()
    }

    override fun onResume() {
        super.onResume()
        // Once AppsFlyer consent is recorded, the installation ID is fetched on every resume.
        if (SharedPrefUtils.getPref("apps_flyer_one_trust_consent", false)) {
            FirebaseInstallations.getInstance().id.addOnCompleteListener(CompositeCallbackAdapter(this))
        }

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero fetch interval makes every resume fetch from the server instead of using cached
        // values, so kill-switch changes apply when the user returns.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
            KillSwitchCompleteListener(
                mFirebaseRemoteConfig, this
            )
        )

        // Real-time updates are handled by the listener, which reacts only to kill switch changes.
        // Each resume replaces the previous listener.
        configUpdateRegistration?.remove()
        configUpdateRegistration = mFirebaseRemoteConfig.addOnConfigUpdateListener(
            SplashActivityRemoteConfigUpdateListener(
                mFirebaseRemoteConfig, this
            )
        )
        // Dismisses any dialog left from before the pause.
        if (::alertDialog.isInitialized) {
            alertDialog.dismiss()
        }

        if (SharedPrefUtils.getPref("dynatrace_consent_given", false)) {
            splashViewModel.getUserIdForDynatrace(this)
        }
    }

    lateinit var alertDialog: AlertDialog

    override fun onStart() {
        super.onStart()
        AdobeHelper.startLifeCycle()
    }

    override fun onDestroy() {
        // Disposing releases the AppAuth service's browser connection, and removing the
        // registration stops the listener from holding this activity.
        splashAuthorizationService?.dispose()
        splashAuthorizationService = null
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onDestroy()
    }

    override fun getReferrer(): Uri? {
        return super.getReferrer()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because handleIntent reads getIntent(), which would otherwise still
        // return the launch intent.
        setIntent(intent)
        handleIntent()
    }

    fun handleIntent() {
        // Removing observers first keeps a single restoreComplete observer when this runs again
        // from onNewIntent.
        splashViewModel.restoreComplete.removeObservers(this)
        splashViewModel.restoreComplete.observe(this) {
            if (it) observeNetworkMonitor()
        }
        val action = intent.action
        val dataString = intent.data
        // Any VIEW intent marks a OneLink launch and an app-link deep link; the URI is kept as
        // deepLink unless it is the OneLink short-link host.
        if (Intent.ACTION_VIEW == action) {
            AppsFlyerHelper.setAppsFlyerOneLinkPresent(true)
            if (!dataString.toString().contains("getjet2app.onelink.me")) {
                deepLink = dataString.toString()
            }
            SharedPrefUtils.putPref("APP_LINK_DEEP_LINK", true)
        }
        // Push launches count as app-link deep links; otherwise the data URI, or null, goes to
        // AppUtils.deepLink.
        if (intent.hasExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE")) {
            SharedPrefUtils.putPref("APP_LINK_DEEP_LINK", true)
        } else {
            AppUtils.deepLink = dataString?.toString()
        }
        if (intent.hasExtra("checklistId")) {
            checklistId = intent.getStringExtra("checklistId")
            bookingReference = intent.getStringExtra("BookingReference")
        }
        val referrer = referrer
        // Only the referrer's host is stored.
        referrer?.host?.let { SharedPrefUtils.putPref("referrer_package", it) }
    }

    /**
     * Opens the offline screen with the kill switch details; unlike callOfflineActivity, it
     * neither clears the task nor finishes this activity.
     */
    fun openKillSwitchActivity(appKillSwitch: AppKillSwitch) {
        val intent = Intent(this, OfflineActivity::class.java)
        intent.putExtra("app_kill_switch", appKillSwitch)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override
    fun onAnimationStart(animation: Animator) {
        showLoader()
    }

    override
    fun onAnimationEnd(animation: Animator) {
        // Second routing gate: marks the animation done, hides the Lottie view, then checks
        // network and VPN before routing.
        isAnimationEnded = true
        activitySplashBinding.lottieView.clearAnimation()
        activitySplashBinding.lottieView.visibility = View.GONE
        checkNetworkAndVpn()
    }

    override
    fun onAnimationCancel(animation: Animator) {
        Jet2Log.Log.d("onAnimationCancel")
    }

    override
    fun onAnimationRepeat(animation: Animator) {
        Jet2Log.Log.d("onAnimationRepeat")
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Outside landscape the portrait image is shown, and in landscape the landscape image;
        // both image layouts are reset each time.
        if (resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeImageLayout()
            activitySplashBinding.imageSplashLandscape.visibility = View.GONE
            activitySplashBinding.imageSplash.visibility = View.VISIBLE
        } else {
            setPortraitImageLayout()
            activitySplashBinding.imageSplashLandscape.visibility = View.VISIBLE
            activitySplashBinding.imageSplash.visibility = View.GONE
        }
    }

    /**
     * Builds the image name from the split URL and the stored name: base "a/b", stored name "v2"
     * and suffix "_p" give "a/b/v2_pAndroid.jpeg" and the local file name "v2_pAndroid.jpeg".
     */
    fun loadSplashImage(url: String, callback: () -> Unit, imageView: AppCompatImageView) {
        val splitUrl = Utils.splitSplashUrl(url)
        val baseUrl = splitUrl.first
        val imageSuffix = splitUrl.second
        val appendName = SharedPrefUtils.getPref("splash_screen_image_append_name", "")
        val androidImageRef = "$baseUrl/$appendName${imageSuffix}Android.jpeg"
        val androidImage = androidImageRef.split("/").last()
        // With no stored name, loading is skipped and the activity is flagged to go straight to
        // main the next time the loader is checked.
        if (appendName != null) {
            if (Utils.checkIsSplashImagePresentInLocalStorage(this, androidImage)) {
                val storedSplashImage: Bitmap? = Utils.loadSplashImageFromLocalStorage(this, androidImage)
                // On a cache hit, the image is marked loaded before hideLoaderWhenReady so that
                // call can reveal the screen; the callback runs here only on tablets.
                if (storedSplashImage != null) {
                    isImageLoaded = true
                    hideLoaderWhenReady()
                    imageView.setImageBitmap(storedSplashImage)
                    if (Utils.isTablet(this)) {
                        callback()

                    }
                } else {
                    // Each load gets its own single-thread executor; calling shutdown after
                    // execute lets the queued download finish and then frees the thread.
                    val executor: ExecutorService = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    // A mutable holder that lets the background task hand the bitmap back.
                    val image = Ref.ObjectRef<Bitmap?>()
                    executor.execute(
                        SplashImageDownloader(
                            this,
                            appendName,
                            androidImageRef,
                            image,
                            androidImage,
                            handler,
                            imageView,
                            callback
                        )
                    )
                    executor.shutdown()
                }
            } else {
                val executor: ExecutorService = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())
                val image = Ref.ObjectRef<Bitmap?>()
                executor.execute(
                    SplashImageDownloader(
                        this,
                        appendName,
                        androidImageRef,
                        image,
                        androidImage,
                        handler,
                        imageView,
                        callback
                    )
                )
                executor.shutdown()
            }
        } else {
            shouldCallMainActivity = true
        }
    }

    fun setPortraitImageLayout() {
        // Width comes from the portrait screen width and height from the SIXTEEN over NINE ratio;
        // the integer math multiplies first so only the final division truncates. The other image
        // is set to MATCH_PARENT (-1) in both directions.
        val layoutParams = activitySplashBinding.imageSplash.layoutParams
        layoutParams.width = Utility.screenWidthForPortrait(this)
        layoutParams.height = AspectRatio.SIXTEEN.value * layoutParams.width / AspectRatio.NINE.value
        activitySplashBinding.imageSplash.layoutParams = layoutParams
        val layoutParams1 = activitySplashBinding.imageSplashLandscape.layoutParams
        layoutParams1.width = -1
        layoutParams1.height = -1
        activitySplashBinding.imageSplashLandscape.layoutParams = layoutParams1
    }

    fun setLandscapeImageLayout() {
        val layoutParams = activitySplashBinding.imageSplashLandscape.layoutParams
        layoutParams.width = Utility.screenWidthForPortrait(this)
        // Same width with the ratio inverted for the wide image.
        layoutParams.height = AspectRatio.NINE.value * layoutParams.width / AspectRatio.SIXTEEN.value
        activitySplashBinding.imageSplashLandscape.layoutParams = layoutParams
        val layoutParams1 = activitySplashBinding.imageSplash.layoutParams
        layoutParams1.width = -1
        layoutParams1.height = -1
        activitySplashBinding.imageSplash.layoutParams = layoutParams1
    }

    fun hideLoaderWhenReady() {
        // Has no effect until both the animation and boot are done, so early callers depend on a
        // later call from the gate that finishes last.
        if (isAnimationEnded && isReadyToNavigate) {
            // No image name was stored, so the splash image is skipped.
            if (shouldCallMainActivity) {
                callMainActivity()
            } else {
                // The loader is hidden only when the image is loaded, no VPN dialog is up, consent
                // has been shown before and re-consent is not due.
                if (isImageLoaded && !splashViewModel.getIsVpnDialogVisible()) {
                    if (SharedPrefUtils.getPref("one_trust_screen_shown_once", false)) {
                        if (!isReconsentExpired() || !SharedPrefUtils.hasPref(
                                "reconsent timer"
                            )
                        ) {
                            //reconsent time interval null or not expired
                            if (isShowSplashScreen) {
                                activitySplashBinding.buttonContinue.visibility = View.VISIBLE
                            }
                            activitySplashBinding.imageAppLogo.visibility = View.GONE
                            activitySplashBinding.progressBar.visibility = View.GONE
                            activitySplashBinding.progressBar.pause()
                        }
                    }
                }
            }
        }
    }

    fun showOneTrustConsent() {
        // Gives the consent helper showContinueButton and callMainActivity as callbacks, along
        // with the deep link, OneLink and upgrade state.
        OneTrustSDKHelper(
            this, false, isOneTrustShown, ::showContinueButton, ::callMainActivity,
            null, deepLinkData, deepLink,
            AppsFlyerHelper.isAppsFlyerOneLinkPresent(),
            splashViewModel.appUpgradeConfig?.isAppUpgradeRequired == true
        )
    }

    fun showLoader() {
        activitySplashBinding.imageAppLogo.visibility = View.VISIBLE
        activitySplashBinding.progressBar.visibility = View.VISIBLE
        // resume undoes the pause applied when the loader was hidden.
        activitySplashBinding.progressBar.resume()
    }

    fun playLoaderAnimation() {
        activitySplashBinding.imageSplash.visibility = View.GONE
        activitySplashBinding.imageSplashLandscape.visibility = View.GONE
        activitySplashBinding.lottieView.setAnimation(
            R.raw.mobile_splash_loader
        )
        // The listener is added before play so onAnimationStart and onAnimationEnd reach this
        // activity.
        activitySplashBinding.lottieView.addAnimatorListener(this)
        activitySplashBinding.lottieView.playAnimation()
    }

    fun isReconsentExpired(): Boolean {
        // The interval defaults to 14 and the timer to 0, which is the epoch; callers pair this
        // with hasPref so a missing timer is not treated as due.
        val timeInterval = SharedPrefUtils.getPref("time_interval", 14)
        return DateUtils.isDateExpired(
            1,
            DateTime(SharedPrefUtils.getPref("reconsent timer", 0L)),
            timeInterval
        )
    }

    fun sendSoftwareUpgradeAnalytics(
        track: String?,
        status: String,
        deepLink: String?
    ) {
        // Spaces in the track label become underscores. The source label falls back from the
        // deepLink argument to AppUtils.deepLink and then to "animated_loader", so two nulls give
        // "animated_loader".
        firebaseAnalyticsHelper.sendSoftwareUpgradeEvent(
            "click",
            track?.let { with(FirebaseUtility) { it.replaceSpacesWithUnderscores() } },
            if (deepLink.isNullOrEmpty()) AppUtils.deepLink ?: "animated_loader" else deepLink,
            status
        )
    }
}
