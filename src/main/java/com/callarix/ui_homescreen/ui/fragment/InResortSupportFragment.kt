/*
 * Shows the in-resort support screen as a Compose view and reports its analytics. onCreateView
 * asks the view model to load config, caches the current booking and hands the composable three
 * callbacks: back pops the activity's back stack, impression sends an impression event, and tile
 * clicks send a click event then post an EventBus event to open a web view or contact screen.
 * Shared preferences link pages: onResume stores this page as current and onPause stores it as
 * last, which the next page's events read as their referral.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.InResortSupportCTA
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.InResortSupportViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.InResortSupportComposable
import unnamed.DelayedResumeRunnable

@AndroidEntryPoint
class InResortSupportFragment : Hilt_InResortSupportFragment() {

    /**
     * Shared with the callback classes, which read currentBooking from it live rather than using
     * the cached copy below.
     */
    internal val viewModel: InResortSupportViewModel by viewModels()
    /**
     * Set once in onCreateView; the analytics calls use this copy, and it stays null when the view
     * model has no current booking.
     */
    private var booking: SingleAppBooking? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel.getInResortSupportConfigData()
        // Captured before composition, so the holiday type passed in falls back to Beach when
        // there is no booking.
        booking = viewModel.currentBooking
        return ComposeView(requireContext()).apply {
            setContent {
                // Builds the composable with its callbacks, then invokes the result to emit the
                // UI.
                InResortSupportComposable(
                    this@InResortSupportFragment,
                    booking?.holidayType ?: HolidayType.Beach, appBarBackClick = AppBarBackClick(fr = this@InResortSupportFragment),
                    sendImpressionEvent = SendImpressionEvent(fr = this@InResortSupportFragment),
                    touchPointClick = TouchPointClick(fr = this@InResortSupportFragment)
                )()
            }
        }
    }

    /**
     * Label and sub-text pass through trimLowerCaseReplace, so a title " Staying Safe / Tips? "
     * becomes staying_safe_tips; missing titles and booking fields become empty strings.
     */
    private fun trackCtaClick(inResortSupportCTA: InResortSupportCTA) {
        firebaseAnalyticsHelper.sendInResortSupportPageAnalytics(
            action = "click",
            label = inResortSupportCTA.title?.trimLowerCaseReplace() ?: "",
            brand = booking?.holidayType?.brandNameFirebaseAnalytics ?: "",
            page = "in_resort_support_page",
            pageReferral = SharedPrefUtils.getPref(
                "last_page_name", null
            ).orEmpty(),
            // Web tiles report their full URL, the contact tile its tag
            pageRedirect = when (inResortSupportCTA.tag) {
                "staying_safe_in_resort" -> CommonConstants.HOLIDAY_BASE_URL + inResortSupportCTA.redirectUrl

                "faqs_inresort" -> CommonConstants.HOLIDAY_BASE_URL + inResortSupportCTA.redirectUrl

                "get_in_touch" -> "get_in_touch"
                else -> ""
            },
            hpbsState = AnalyticsUtils.getHomePageBookedStatus(
                booking?.holidayBookingData
            ).lowercase(),
            subText = inResortSupportCTA.subTitle?.trimLowerCaseReplace()
                ?: "",
            bookingRef = booking?.bookingReference ?: "",
        )
    }

    /**
     * Read as pageReferral by whichever page reports next, so that screen records this page as its
     * referrer.
     */
    override fun onPause() {
        super.onPause()
        SharedPrefUtils.putPref(
            "last_page_name", "in_resort_support_page"
        )
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref(
            "current_page_name", "in_resort_support_page"
        )
        // Runs the runnable on the main thread 50 ms after resume.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedResumeRunnable(), 50
        )
    }

    /**
     * The callback classes hold the fragment so they can reach its private booking, analytics
     * helper and view model.
     */
    private class AppBarBackClick(private val fr: InResortSupportFragment) :
        () -> Unit {
        override fun invoke() {
            fr.requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private class SendImpressionEvent(private val fr: InResortSupportFragment) :
        () -> Unit {
        override fun invoke() {
            // Sends an empty sub-text and redirect, unlike the click event built in trackCtaClick.
            fr.firebaseAnalyticsHelper.sendInResortSupportPageAnalytics(
                action = "impression",
                label = "in_resort_support",
                brand = fr.booking?.holidayType?.brandNameFirebaseAnalytics ?: "",
                page = "in_resort_support_page",
                pageReferral = SharedPrefUtils.getPref(
                    "last_page_name", null
                ).orEmpty(),
                hpbsState = AnalyticsUtils.getHomePageBookedStatus(
                    fr.booking?.holidayBookingData
                ).lowercase(),
                subText = "",
                pageRedirect = "",
                bookingRef = fr.booking?.bookingReference ?: "",
            )
        }
    }

    private class TouchPointClick(private val fr: InResortSupportFragment) :
        (InResortSupportCTA) -> Unit {
        override fun invoke(inResortSupportCTA: InResortSupportCTA) {
            // Only the three known tags act; any other tag is neither tracked nor navigated.
            when (inResortSupportCTA.tag) {
                "staying_safe_in_resort", "faqs_inresort" -> {
                    fr.trackCtaClick(inResortSupportCTA)
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(
                            redirectUrl = CommonConstants.HOLIDAY_BASE_URL + inResortSupportCTA.redirectUrl,
                            brand = fr.viewModel.currentBooking?.holidayType?.brandName
                                ?: HolidayType.Beach.brandName
                        )
                    )
                }

                "get_in_touch" -> {
                    // The contact helpline is not offered for flight-only bookings
                    if (fr.viewModel.currentBooking?.holidayType != HolidayType.Flight) {
                        // Flight bookings get no click event and no navigation; with no booking
                        // the type is null, so the helpline still opens, with Beach branding.
                        fr.trackCtaClick(inResortSupportCTA)
                        EventBus.getDefault().post(
                            SharedEvents.OpenContactNavigation(
                                "In resort 24/7 customer helpline",
                                contactTheme = fr.viewModel.currentBooking?.holidayType?.brandName
                                    ?: HolidayType.Beach.brandName
                            )
                        )
                    }
                }
            }
        }
    }
}
