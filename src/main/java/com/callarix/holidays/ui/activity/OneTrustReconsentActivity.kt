/*
 * Shows a re-consent screen and sends the user on from it. On creation it takes an optional deep
 * link string from the launching intent, stamps the current time into the "reconsent timer"
 * preference and asks the view model for its config. It then renders OneTrustReconsentUIScreen
 * with two callbacks. The first non-null modal data from the view model fills pageValue, which
 * both analytics events report. Back is swallowed, so the user leaves only through those
 * callbacks: manage settings opens OneTrustBannerActivity and close opens MainActivity, and each
 * finishes this activity and passes the deep link on.
 */
package com.callarix.holidays.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.asLiveData
import com.callarix.base.activities.setOrientation
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.viewmodel.OneTrustReconsentViewModel
import com.callarix.ui_homescreen.ui.compose_screen.OneTrustReconsentUIScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt fills firebaseAnalyticsHelper during super.onCreate, before this activity's own onCreate
 * code uses it.
 */
@AndroidEntryPoint
class OneTrustReconsentActivity : Hilt_OneTrustReconsentActivity() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val reconsentViewModel: OneTrustReconsentViewModel by viewModels()
    /**
     * Starts as portrait and is changed only in onConfigurationChanged, to landscape, portrait or
     * 0.
     */
    private val orientationType = mutableStateOf(Configuration.ORIENTATION_PORTRAIT)

    /**
     * Stays empty when the intent has no "deeplink_data" extra.
     */
    private var deepLinkData: String = ""
    /**
     * Stays empty until the first modal data arrives, so a click made before then reports an empty
     * page value.
     */
    var pageValue: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        // getStringExtra returns null when the extra is absent, and orEmpty turns that into an
        // empty string.
        deepLinkData =
            (this@OneTrustReconsentActivity.intent.getStringExtra("deeplink_data") as String?).orEmpty()
        // The same timestamp is written again in onResume and in onCrossClick, so a normal launch
        // writes it twice.
        SharedPrefUtils.putPref("reconsent timer", Calendar.getInstance().timeInMillis)
        reconsentViewModel.getConfig()
        // This tree's re-consent screen is OneTrustReconsentUIScreen; the screen below (ReConsentParentScreen in
        // the theme and locals of another version) exists nowhere in it.
        setContent {
            // The callbacks are passed as function references, so the screen can trigger
            // navigation only through these two methods.
            OneTrustReconsentUIScreen(reconsentViewModel, ::onClickManageSettings, ::onCrossClick, 0)
        }
        /*
        setContent {
            CompositionLocalProvider(
                LocalOrientationType provides orientationType.value,
                LocalVerticalWindowInsets provides WindowInsets.ime.getBottom(
                    LocalDensity.current
                ).dp,
                LocalAnalytics provides firebaseAnalyticsHelper
            ) {
                Jet2Theme {
                    ReConsentParentScreen(
                        isCameraFeedback = false,
                        handleManageSettings = ::onClickManageSettings,
                        handleCrossClick = ::onCrossClick
                    )
                }
            }
        }
        */
        // Only on API 34 and above: content draws edge to edge behind a transparent status bar,
        // with dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }
        // Passing true enables the callback at once, so every back press reaches it instead of
        // closing the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed and ignored on this screen.
            }
        })
        // If the flow is null, no observer is attached and pageValue stays empty; observe(this)
        // ties delivery to this activity's lifecycle.
        reconsentViewModel.oneTrustReconsentModalData?.asLiveData()?.observe(this) {
            // observerCalled lets only the first non-null item set pageValue; later items are
            // ignored.
            if (it != null && !observerCalled) {
                observerCalled = true
                // this version's config names no page value: its title stands for it
                pageValue = it.title.orEmpty()
            }
        }
    }

    var observerCalled = false

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("reconsent timer", Calendar.getInstance().timeInMillis)
    }

    @SuppressLint("SwitchIntDef")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the orientation from resources.configuration rather than newConfig; any value
        // other than landscape or portrait, such as undefined, becomes 0.
        orientationType.value = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> Configuration.ORIENTATION_LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> Configuration.ORIENTATION_PORTRAIT
            else -> 0
        }
    }

    /**
     * finish() only marks the activity to close, so the method still runs to the end: it starts
     * the banner activity and then logs the label, with spaces turned into underscores ("Manage
     * settings" becomes "Manage_settings").
     */
    private fun onClickManageSettings(label: String) {
        finish()
        Intent(this, OneTrustBannerActivity::class.java).apply {
            // The deep link extra is added only when it is non-empty, unlike the close path, which
            // always adds it.
            if (deepLinkData.isNotEmpty())
                putExtra("deeplink_data", deepLinkData)
            putExtra("onetrust_ui_type", 1)
            putExtra("is_from_on_board_journey", false)
            putExtra("is_from_re_consent", true)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Brings an OneTrustBannerActivity instance already in the task to the front instead
            // of creating a new one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }.also { intent ->
            startActivity(intent)
        }
        finish()
        firebaseAnalyticsHelper.sendReconsentJourneyEvent(
            "Click", label.replace(" ", "_"), pageValue, "app_launch", "onetrust_preference_centre"
        )
    }

    /**
     * The close event is logged before finishing, and the timer is stamped again; MainActivity
     * always gets "launch_intent", even when it is empty.
     */
    private fun onCrossClick() {
        firebaseAnalyticsHelper.sendReconsentJourneyEvent(
            "Click",
            "close",
            pageValue,
            "app_launch",
            "homepage")
        finish()
        SharedPrefUtils.putPref("reconsent timer", Calendar.getInstance().timeInMillis)
        Intent(this@OneTrustReconsentActivity, MainActivity::class.java).apply {
            putExtra("launch_intent", deepLinkData)
            putExtra("is_from_on_board_journey", false)
            putExtra("is_from_on_reconsent_journey", true)
        }.also { intent ->
            startActivity(intent)
        }
        finish()
    }


}
