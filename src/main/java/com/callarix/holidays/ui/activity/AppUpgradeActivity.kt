package com.callarix.holidays.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.UpgradeStatus
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.utils.AppUtils
import com.callarix.holidays.utils.AspectRatio
import com.callarix.ui_homescreen.ui.compose_screens.AppUpgradeUI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app upgrade screen that SplashActivity opens for a result (written from its callers: the
 * extras Splash passes, the content its compose body shows, the result Splash reads, and its Hilt
 * injector). A forced upgrade shows the force-upgrade texts and the update button only; a soft
 * one its own texts and every button. Leaving through a secondary button returns RESULT_OK with
 * the button's title, and Splash routes on.
 */
@AndroidEntryPoint
class AppUpgradeActivity : Hilt_AppUpgradeActivity() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var forceUpgradeRequired: Boolean = false
    var upgradeStatus: UpgradeStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        upgradeStatus = intent.getParcelableExtra("upgrade_data")
        forceUpgradeRequired = intent.getBooleanExtra("is_force_upgrade_required", false)
        // Splash shows a soft upgrade again once its day interval has passed since this time.
        SharedPrefUtils.putPref("APP_UPGRADE_SHOWN_TIME", System.currentTimeMillis())
        setContent {
            val windowSizeClass = calculateWindowSizeClass(this)
            // Medium or Expanded width counts as tablet; Expanded also as landscape.
            val isTablet = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium ||
                windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
            val isExpanded = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
            Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
                AppUpgradeUI(
                    forceUpgradeRequired,
                    upgradeStatus?.onboardUpgradeJourney,
                    ::getImageAspectRatio,
                    ::onClickPositiveCTA,
                    ::onClickNegativeCTA,
                    isTablet,
                    isExpanded
                )
            }
        }
    }

    /** Width over height of the screen's top image (16:9). */
    fun getImageAspectRatio(): Float = AspectRatio.SIXTEEN.value.toFloat() / AspectRatio.NINE.value

    /** The update button: reported, then the app's store page opens; this screen stays. */
    fun onClickPositiveCTA(buttonTitle: String) {
        firebaseAnalyticsHelper.sendSoftwareUpgradeEvent(
            "click", buttonTitle, AppUtils.deepLink ?: "animated_loader", STORE_URI
        )
        onClickAppStore()
    }

    /** A secondary button: Splash gets RESULT_OK with the button's title and carries on. */
    fun onClickNegativeCTA(buttonTitle: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("button_title", buttonTitle))
        finish()
    }

    /** Opens the store app on the app's page, or the store's web page where no store app is. */
    fun onClickAppStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URI)))
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.holidays")
                )
            )
        }
    }

    companion object {
        const val STORE_URI = "market://details?id=com.example.holidays"
    }
}
