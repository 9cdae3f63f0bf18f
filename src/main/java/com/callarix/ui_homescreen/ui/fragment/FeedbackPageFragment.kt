/*
 * Shows a Compose feedback screen and handles taps on its call-to-action items in two ways: one
 * path logs an analytics event, the other routes the tap by the item's action and tag. Routing
 * picks the flight or holiday base URL from the current booking. It then opens a browser or in-app
 * tab, posts EventBus events for web views and contact screens, opens the Play Store, or starts a
 * Qualtrics survey. A survey sets the companion's loader state before initialization, and
 * SurveyInitCallback either evaluates the intercept or clears that state. Because the loader state
 * lives in the companion, every instance and the callback share one value.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.CtaListItem
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.Jet2BsTheme
import com.callarix.theme.componentPrimary
import com.callarix.theme.pageBackground
import com.callarix.ui_homescreen.ui.compose.FeedbackContent
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsLogLevel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.InterceptCallback
import unnamed.UrlJoiner

@AndroidEntryPoint
class FeedbackPageFragment : Hilt_FeedbackPageFragment() {

    /**
     * Hilt injects this before the fragment is used, and sendAnalyticClickEvent relies on it.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * viewModels() scopes both view models to this fragment, not to the host activity.
     */
    private val bookingViewModel by viewModels<BookingProviderViewModel>()
    private val homeViewModel by viewModels<HomePanelViewModel>()


    /**
     * A null item, a null action or an unknown action string does nothing. For example, a flight
     * booking with action "web_modal" and redirectUrl "/x" posts a modal for
     * UrlJoiner.join(FLIGHT_BASE_URL, "/x").
     */
    private fun navigateConfigurableUrl(ctaListItem: CtaListItem?) {
        // When there is no current booking, isFlight is false and the holiday base URL is used.
        val isFlight = bookingViewModel.getCurrentBooking()?.holidayType == HolidayType.Flight
        val baseUrl = if (isFlight) {
            CommonConstants.FLIGHT_BASE_URL
        } else {
            CommonConstants.HOLIDAY_BASE_URL
        }
        ctaListItem?.action?.let { action ->
            when (action) {
                "external" -> {
                    if (!ctaListItem.redirectUrl.isNullOrEmpty()) {
                        Utils.openInExternalBrowser(
                            context,
                            ctaListItem.redirectUrl.toString()
                        )
                    }
                }

                "native" -> {
                    // Under "native", any tag other than the three below is ignored.
                    when (ctaListItem.tag) {
                        "rate_our_app" -> {
                            // Falls back to the Play Store web page when the store app cannot open the market URI
                            try {
                                val ratingUri =
                                    Uri.parse("market://details?id=" + activity?.packageName)
                                val rateAppIntent = Intent(Intent.ACTION_VIEW, ratingUri)
                                startActivity(rateAppIntent)
                            } catch (exception: Exception) {
                                val ratingUri =
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)
                                val rateAppIntent = Intent(Intent.ACTION_VIEW, ratingUri)
                                startActivity(rateAppIntent)
                            }

                        }

                        "take_our_survey" -> {
                            openSurvey()
                        }

                        "get_in_touch" -> {
                            // The trade check runs first, so a trade booking takes the trade
                            // contact route even when its holiday type is Flight.
                            val isTradeBooking =
                                bookingViewModel.getCurrentBooking()?.holidayBookingData?.isTradeBooking == true
                            if (isTradeBooking) {
                                EventBus.getDefault().post(
                                    SharedEvents.OpenContactNavigation(
                                        "Existing_booking_trade", "beach"
                                    )
                                )
                            } else if (bookingViewModel.getCurrentBooking()?.holidayType == HolidayType.Flight) {
                                EventBus.getDefault().post(
                                    SharedEvents.OpenContactNavigation(
                                        "Existing_bookings_flight", "flight"
                                    )
                                )
                            } else {
                                EventBus.getDefault().post(
                                    SharedEvents.OpenContactNavigation(
                                        "Existing_booking_holiday", "beach"
                                    )
                                )
                            }
                        }
                    }
                }

                "web_modal" -> {
                    // The empty second argument is passed as is to the modal event.
                    if (!ctaListItem.redirectUrl.isNullOrEmpty()) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenWebViewModal(
                                UrlJoiner.join(baseUrl, ctaListItem.redirectUrl),
                                "",
                                isFlightBooking = isFlight
                            )
                        )
                    }
                }

                "web_view_inapp" -> {
                    if (!ctaListItem.redirectUrl.isNullOrEmpty()) {
                        Utils.openInAppTab(
                            context,
                            if (ctaListItem.redirectUrl.toString()
                                    .contains(baseUrl)
                            ) ctaListItem.redirectUrl.toString() else UrlJoiner.join(
                                baseUrl,
                                ctaListItem.redirectUrl
                            )
                        )
                    }
                }

                "web" -> {
                    if (!ctaListItem.redirectUrl.isNullOrEmpty()) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenWebView(
                                Utils.formatUrl(
                                    baseUrl,
                                    ctaListItem.redirectUrl.toString()
                                ),
                                isFlight
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flag is reset before the optional survey launch. Reversing the order would clear the
        // loader that openSurvey has just set.
        isShowLoader = false
        // On tablets the full-screen background is componentPrimary at 30% alpha composited over
        // pageBackground. The content itself keeps the plain page background and is capped at
        // 1000dp, centered at the top.
        val isTablet = Utils.isTablet(requireActivity())
        // onCreateView runs each time the view is recreated, so a true OPEN_SURVEY argument
        // launches the survey again on every recreation.
        if (arguments?.getBoolean("OPEN_SURVEY") == true) {
            openSurvey()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                Jet2BsTheme {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                if (isTablet) MaterialTheme.colors.componentPrimary.copy(alpha = 0.3f)
                                    .compositeOver(MaterialTheme.colors.pageBackground) else MaterialTheme.colors.pageBackground
                            ), contentAlignment = Alignment.TopCenter
                    ) {
                        // Both callbacks receive the tapped item: one logs analytics and the other
                        // navigates.
                        FeedbackContent(modifier = Modifier.widthIn(max = 1000.dp)
                            .background(MaterialTheme.colors.pageBackground), viewModel = homeViewModel,
                            onItemClick = ::sendAnalyticClickEvent,
                            onCtaListItemClick = ::navigateConfigurableUrl)
                    }
                }
            }
        }
    }

    /**
     * A tag not in the list falls back to buttonTitle, so the label may be null. For example,
     * "trust_pilot_review" maps to "3rd_party_review_page".
     */
    private fun sendAnalyticClickEvent(ctaListItem: CtaListItem?) {
        val clickTypeLabel = when (ctaListItem?.tag) {
            "get_in_touch" -> "get_in_touch"
            "trip_advisor_review", "trust_pilot_review" -> "3rd_party_review_page"
            "take_our_survey" -> "survey_page"
            "faq_tag" -> "faqs"
            "rate_our_app" -> "play_store"
            else -> ctaListItem?.buttonTitle
        }
        // Calling toString on a null value yields the text "null". A button titled "Rate Us" is
        // sent as "Rate_Us".
        firebaseAnalyticsHelper.sendFeedbackClickEvent(
            bookingViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
            ctaListItem?.buttonTitle.toString().replace(" ", "_"),
            clickTypeLabel, "hpbs", "how_did_we_do"
        )
    }

    /**
     * This is a nested class, not an inner one, so it reaches the loader only through the
     * companion's isShowLoader.
     */
    class SurveyInitCallback(context: FragmentActivity) : IQualtricsProjectInitializationCallback {
        val activity: Activity = context

        override fun run(arrayMap: Map<String, InitializationResult>?) {
            // The intercept is evaluated only when the map contains a passed result for that
            // intercept id. A null map, a missing entry or a failed entry clears the loader
            // instead.
            if (arrayMap != null && arrayMap["YOUR_INTERCEPT_ID"]?.passed() == true) {

                Qualtrics.instance()
                    .evaluateIntercept("YOUR_INTERCEPT_ID", InterceptCallback(this))
            } else {
                isShowLoader = false
            }
        }
    }

    companion object {
        /**
         * This is Compose state held in the companion, so there is one value shared by all
         * fragment instances. Any composable reading it recomposes when it changes.
         */
        val loaderState = mutableStateOf(false)
        var isShowLoader: Boolean
            get() {
                return loaderState.value
            }
            set(value) {
                loaderState.value = value
            }
    }

    /**
     * These events go out on every resume, so returning to this screen reapplies the booking's
     * theme. It also shows the bottom nav, activates tab index 3, hides the inbox and shows back.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(
            SharedEvents.SetTheme(
                holidayType = bookingViewModel.getCurrentBooking()?.holidayType
            )
        )
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
        EventBus.getDefault().post(SharedEvents.SetNavTabActive(3))
        EventBus.getDefault().post(SharedEvents.HideInbox)
        EventBus.getDefault().post(SharedEvents.ShowBack)
    }

    private fun openSurvey() {
        // The loader is raised before initialization. SurveyInitCallback lowers it when
        // initialization does not pass for the intercept.
        isShowLoader = true
        // The booking reference may be null and is passed unchanged, both to initialization and to
        // the BookingReference property.
        val bookingReference: String? = bookingViewModel.getCurrentBooking()?.bookingReference
        Qualtrics.instance().setLogLevel(QualtricsLogLevel.INFO)


        // Initialize Qualtrics project
        Qualtrics.instance().initializeProject(
            "YOUR_BRAND_ID", "YOUR_PROJECT_ID", bookingReference,
            requireContext(), SurveyInitCallback(requireActivity())
        )
        Qualtrics.instance().properties.setString("BookingReference", bookingReference)
        Qualtrics.instance().properties.setString("DeviceType", "Android")
        // The host activity's simple class name serves as both the "activity" property and the
        // registered view-visit name.
        Qualtrics.instance().properties.setString("activity", requireActivity().javaClass.simpleName)
        //Tracking View visit
        Qualtrics.instance().registerViewVisit(requireActivity().javaClass.simpleName)
    }
}
