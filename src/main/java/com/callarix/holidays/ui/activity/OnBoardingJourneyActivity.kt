package com.callarix.holidays.ui.activity

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.utils.AspectRatio
import com.callarix.ui_homescreen.ui.compose_screens.FullScreen
import com.callarix.ui_homescreen.viewmodel.OnBoardingJourneyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The onboarding journey that SplashActivity opens (written from its callers: the extras Splash
 * passes, the onboarding compose UI's FullScreen and the handlers its pieces call, and its Hilt
 * injector). The push opt-in step (or the personalised one) comes first, then the MyJet2 sign-in
 * step, whose "yes" opens the sign-in; leaving the last step opens MainActivity with the deep link
 * and checklist Splash passed.
 */
@AndroidEntryPoint
class OnBoardingJourneyActivity : Hilt_OnBoardingJourneyActivity() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: OnBoardingJourneyViewModel by viewModels()
    var isFromPersonalisedOnboarding = false
    var isFromReConsent = false
    var deeplinkData: String? = null
    var uiType by mutableStateOf(PUSH_OPT_IN)

    /** Asks for the notification permission; the journey moves on whatever the answer. */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { showMyJet2Step() }

    /** The account step's sign-in; once its page is closed (result 105) the journey goes on to main. */
    val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == 105) launchMainActivity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromPersonalisedOnboarding = intent.getBooleanExtra("is_from_personalised_onboarding", false)
        isFromReConsent = intent.getBooleanExtra(CommonConstants.IS_FROM_RE_CONSENT, false)
        deeplinkData = intent.getStringExtra("deeplink_data")
        if (isFromPersonalisedOnboarding) uiType = PERSONALISED_ONBOARDING
        savedInstanceState?.getString(KEY_UI_TYPE)?.let { uiType = it }
        if (isFromReConsent) viewModel.getReconsentPushOptInConfig() else viewModel.getPushOptInConfig()
        viewModel.getOnBoardingJourneyMyJet2Config()
        setContent {
            FullScreen(
                onBoardingJourneyViewModel = viewModel,
                uiType = uiType,
                onClickPositiveCta = ::onClickPositiveCta,
                onClickNegativeCta = ::onClickNegativeCta2,
                getImageUrl = ::getImageUrl,
                getImageAspectRatio = ::getImageAspectRatio,
                getPersonalisedImageUrl = ::getPersonalisedImageUrl,
                showCTA = true
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_UI_TYPE, uiType)
    }

    /** "Yes": on the opt-in step the notification permission is asked; on the account step its sign-in opens. */
    fun onClickPositiveCta(cta: String, button: OnBoardingButton?, isEnabled: Boolean) {
        sendAnalyticsEvent(button?.title ?: cta)
        if (uiType == MY_JET2) {
            signInLauncher.launch(Intent(this, MyJet2WebViewActivity::class.java).putExtra("is_from_on_board_journey", true))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showMyJet2Step()
        }
    }

    /** "No" / "Maybe later": the journey moves to its next step. */
    fun onClickNegativeCta2(cta: String, ctaAction: Boolean, button: OnBoardingButton?, isEnabled: Boolean) {
        sendAnalyticsEvent(button?.title ?: cta)
        if (uiType == MY_JET2) launchMainActivity() else showMyJet2Step()
    }

    fun showMyJet2Step() {
        uiType = MY_JET2
    }

    fun sendAnalyticsEvent(label: String) {
        firebaseAnalyticsHelper.sendOnBoardJourneyEvent(
            if (isFromReConsent) "reconsent_scenario" else "onboarding_journey", "click", label,
            uiType.lowercase(), "animated_loader", "null", isFromReConsent
        )
    }

    /** The image of a non-personalised step: per step, for a phone or a tablet's orientation. */
    fun getImageUrl(uiType: String): Int {
        val myJet2 = uiType == MY_JET2
        return when {
            !Utils.isTablet(this) -> if (myJet2) R.drawable.onboarding_myjet2_phone else R.drawable.onboarding_opt_phone
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                if (myJet2) R.drawable.onboarding_myjet2_landscape else R.drawable.onboarding_opt_landscape
            else -> if (myJet2) R.drawable.onboarding_myjet2_portrait else R.drawable.onboarding_opt_portrait
        }
    }

    fun getPersonalisedImageUrl(model: OnBoardingJourneyConfigModel): String =
        if (Utils.isTablet(this)) model.imageUrlAndroid.tabletPortraitImageUrl else model.imageUrlAndroid.mobileImageUrl

    fun getImageAspectRatio(): Float = AspectRatio.SIXTEEN.value.toFloat() / AspectRatio.NINE.value

    fun launchMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        if (!deeplinkData.isNullOrEmpty()) intent.putExtra("APP_LINK_VALUE", deeplinkData)
        this.intent.getStringExtra("checklistId")?.let {
            intent.putExtra("checklistId", it)
            intent.putExtra("BookingReference", this.intent.getStringExtra("BookingReference"))
        }
        intent.putExtra("is_software_upgrade_required", this.intent.getBooleanExtra("is_software_upgrade_required", false))
        startActivity(intent)
        finish()
    }

    companion object {
        const val PUSH_OPT_IN = "PUSH_OPT_IN"
        const val PERSONALISED_ONBOARDING = "PERSONALISED_ONBOARDING"
        const val MY_JET2 = "MY_JET2"
        private const val KEY_UI_TYPE = "onboarding_ui_type"
    }
}
