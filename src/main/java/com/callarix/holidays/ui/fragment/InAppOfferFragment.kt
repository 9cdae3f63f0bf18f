/*
 * Shows an in-app offers screen as a Compose view and turns its clicks into navigation events and
 * analytics. onCreateView sets content that shows the loader, asks the view model for offer
 * config, then renders OnOrientationChange, which reads the fragment arguments and passes the
 * click handlers to InAppOfferUI. The loader flag lives in companion-level Compose state, so every
 * instance shares it; it is cleared once offer data has a title. Each click handler posts an
 * EventBus event or opens a modal web page, then reports through trackInAppOfferClick.
 */
package com.callarix.holidays.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui.compose.InAppOfferUI
import com.callarix.holidays.ui.viewmodel.InAppOfferViewModel
import com.callarix.holidays.utils.AppComposeUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.ResetUiEventsTask
import unnamed.StringConcatHelper2

@AndroidEntryPoint
class InAppOfferFragment : Hilt_InAppOfferFragment() {

    private val inAppOfferViewModel: InAppOfferViewModel by viewModels()
    private var isLandscape = false
    var isTradeBooking = false
    /**
     * Filled from arguments during composition and sent with every click event, so it stays empty
     * until the first composition runs.
     */
    var pageReferral: String = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Composable
    fun OnOrientationChange() {
        isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // collectAsState subscribes to the offer data, so a new emission recomposes this function;
        // once a title arrives, the shared loader is hidden.
        if (inAppOfferViewModel.inAppOfferData.collectAsState().value.title != null) {
            busyDialogLoader = false
        }
        // Missing arguments fall back to false and an empty string.
        isTradeBooking = arguments?.getBoolean("in_app_offer_is_trade_booking") ?: false
        pageReferral = arguments?.getString("page_referral") ?: ""
        InAppOfferUI(
            inAppOfferViewModel = inAppOfferViewModel,
            signedIn = isLandscape,
            isTradeList = isTradeBooking,
            myJet2SignInClick = ::myJet2SignInClick,
            offerCardClick = ::offerCardClick,
            privacyUrlClicks = ::privacyUrlClicks,
        )
        AppComposeUtils.Jet2ComposeLoader(busyDialogLoader)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            // The loader is switched on and the config requested inside the composition lambda,
            // before the offer UI is built.
            busyDialogLoader = true
            inAppOfferViewModel.getInAppOfferConfig()
            OnOrientationChange()
        }
        return view
    }

    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "offers_page")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "offers_page")
        // On every resume, a logged-in user causes SharedEvents.OpenHome to be posted.
        if (SharedPrefUtils.getPref(
                "is_my_jet2_user_logged_in",
                false
            )
        ) {
            EventBus.getDefault().post(SharedEvents.OpenHome)
        }
        // The task runs on the main thread after a 50 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(ResetUiEventsTask(), 50)
    }

    private fun myJet2SignInClick(offersDetailsTitle: String?) {
        // A null title gives an empty heading; "Summer Deals" becomes "Summer_Deals".
        var h1Heading = ""
        if (offersDetailsTitle != null) {
            h1Heading = offersDetailsTitle
            h1Heading = h1Heading.replace(" ", "_")
        }
        trackInAppOfferClick(h1Heading, "null", "myjet2_signin_page")
        // Posted sticky, so a subscriber that registers later still receives the last event.
        EventBus.getDefault().postSticky(
            SharedEvents.OpenMyJet2OfferPage(
                MyJet2ConfigProvider.getMyJet2OfferListURL(),
                "offers_page"
            )
        )
    }

    private fun offerCardClick(offerPageURL: String, h1Heading: String?, sourcePage: String) {
        // For the heading "Big Sale", the concat gets "general_offers_" and "Big_Sale"; a null
        // result falls back to an empty name.
        val offerName = StringConcatHelper2.concat("general_offers_", h1Heading?.replace(" ", "_")) ?: ""
        trackInAppOfferClick(offerName, sourcePage, offerPageURL)
        EventBus.getDefault().post(SharedEvents.OpenNativeInAppOffersCard(offerPageURL))
    }

    private fun privacyUrlClicks(privacyPolicyURL: String?) {
        // A null URL skips opening the page, but the click is still tracked below.
        if (privacyPolicyURL != null) {
            WebContentModelActivity.openModalActivity(
                requireContext(),
                privacyPolicyURL,
                "T&C's",
                HolidayType.Flight.brandColor
            )
        }
        trackInAppOfferClick("T&Cs_apply", "null", "terms_and_conditions")
    }

    private fun trackInAppOfferClick(offerName: String, sourcePage: String, targetURL: String) {
        // Login status is read at click time, so it reflects the current preference value.
        val myJet2LoginStatus =
            if (SharedPrefUtils.getPref(
                    "is_my_jet2_user_logged_in",
                    false,
                )
            ) {
                "myjet2_logged_in"
            } else {
                "myjet2_not_logged_in"
            }

        // The literal string "null" is used both as the preference default and when the lookup
        // returns null.
        val myJet2UserId = SharedPrefUtils.getPref("my_jet2_user_account_id", "null") ?: "null"
        val eventAction = "click"
        firebaseAnalyticsHelper.sendInAppOfferImpressionAndClickEvent(
            eventAction,
            offerName,
            pageReferral,
            myJet2LoginStatus,
            myJet2UserId,
            sourcePage,
            targetURL
        )
    }

    companion object {
        /**
         * Compose state in the companion, so reads during composition recompose when any instance
         * changes the flag.
         */
        private val busyDialogLoaderState = mutableStateOf(false)
        var busyDialogLoader: Boolean
            get() = busyDialogLoaderState.value
            set(value) {
                busyDialogLoaderState.value = value
            }
    }
}
