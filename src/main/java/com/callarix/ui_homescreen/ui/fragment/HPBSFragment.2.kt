package com.callarix.ui_homescreen.ui.fragment

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_models.home_screen.RebookAJOClickModel
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import com.callarix.ui_boardingpass.R as BoardingPassR

@AndroidEntryPoint
class HPBSFragment : Hilt_HPBSFragment() {

    var cameFromAJO: Boolean = false

    var impressionSent: Boolean = false

    var enabledFeatures: List<String>? = null

    var windowSizeClass: WindowSizeClass? = null

    var sourceScreen: String? = null

    var pageTag: String? = null

    var impressionModel: HpbsImpressionModel? = null

    var campaignCode: String = ""

    var deepLinkUrl: String = ""

    var pageName: String = ""

    var leadTime: String = ""

    var booking: SingleAppBooking? = null

    var defaultErrorMessage: String = ""

    var liveFlightUpdate: LiveFlightUpdateResponseItem = LiveFlightUpdateResponseItem()

    var liveTransferResponse: LiveTransferResponse? = null

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    // Result of the runtime permission request
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    val viewModel: HPBSViewModel by viewModels()

    private val bookingProviderViewModel: BookingProviderViewModel by activityViewModels()

    var translatorHelper: TranslatorHelper? = null

    /**
     * Starts as the literal text "null" so analytics always gets a value.
     */
    var referrer: String = "null"

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private fun bookNowClick(item: HPBSItem) {
        val bookingReference = booking?.holidayBookingData?.bookingReference
        trackHpbsEvent(
            this,
            item,
            "book_now",
            "hols_smart_search_panel",
            rebookAJOClickModel = viewModel.rebookClickModel
        )
        // A booking with no reference still opens the smart search, with an empty reference.
        EventBus.getDefault().post(
            SharedEvents.OpenHolidaySmartSearch("hpbs_homepage", bookingReference ?: "")
        )
    }

    private fun checkFlightStatusClick(item: HPBSItem) {
        // The fixed title becomes the banner-click name "check_flight_status", and the "null"
        // subtitle becomes the content group.
        trackHpbsEvent(
            this,
            item.copy(
                title = "check_flight_status",
                subTitle = "null",
                analyticsPageRedirect = "https://app.callarix.com/latest-travel-information"
            )
        )
        // The event is tracked even when no holiday type is known, but the page opens only when
        // one is, since its brand colour styles the modal.
        viewModel.currentBooking?.holidayType?.let { holidayType ->
            val brandColor = holidayType.brandColor
            WebContentModelActivity.openModalActivity(
                requireContext(),
                "https://app.callarix.com/latest-travel-information",
                getString(R.string.flight_status),
                brandColor
            )
        }
    }

    private fun handleBackgroundImageClick() {
        trackBookingSectionClick("background_image", "null")
    }

    private fun handleBookingSectionClick() {
        trackBookingSectionClick("destination_text", "null")
    }

    private fun handleError(errorCode: Int?, booking: SingleAppBooking?) {
        // A null code falls to the else branch and gets the retry dialog.
        when (errorCode) {
            1, 3 -> {
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_cancelled),
                    getString(BoardingPassR.string.booking_cancelled_desc, booking?.destination),
                    getString(BoardingPassR.string.ok),
                    getString(BoardingPassR.string.booking_contact),
                    { removeCancelledBooking(booking) },
                    { contactCustomerService(booking) }
                )
            }
            // This variant offers only an OK button that removes the booking, with no contact
            // option.
            11 -> {
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_cancelled),
                    getString(BoardingPassR.string.booking_cancelled_pay_pending_desc, booking?.destination),
                    getString(R.string.okay),
                    null,
                    { removeCancelledBooking(booking) },
                    null
                )
            }
            // Dismissing with "not now" does nothing.
            12, 2 -> {
                val message = getString(BoardingPassR.string.broken_holiday_booking_message)
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_unexpected_title),
                    message,
                    getString(BoardingPassR.string.booking_contact),
                    getString(BoardingPassR.string.not_now),
                    { contactCustomerService(booking) },
                    {}
                )
            }
            else -> {
                // This is the only dialog shown as cancelable. Retrying reloads the same booking.
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_unexpected_title),
                    getString(BoardingPassR.string.booking_unknown_desc),
                    getString(BoardingPassR.string.try_again),
                    null,
                    { retryBookingLoad(booking) },
                    null,
                    isCancelable = true
                )
            }
        }
    }

    companion object {

        fun openWebView(webViewUrl: String, title: String, isMustShowPageTitle: Boolean) {
            EventBus.getDefault().post(
                SharedEvents.OpenWebView(
                    webViewUrl,
                    isMustShowPageTitle,
                    title
                )
            )
        }


        fun trackHpbsEvent(
            mFragment: HPBSFragment,
            item: HPBSItem,
            pageBannerClick: String = "",
            pageRedirect: String = "",
            contentGroup: String = "",
            impressionModel: HpbsImpressionModel? = null,
            rebookAJOClickModel: RebookAJOClickModel? = null
        ) {
            var updatedPageBannerClick = pageBannerClick
            var updatedPageRedirect = pageRedirect
            var updatedContentGroup = contentGroup
            val inspirationalBlogAnalyticsData = mFragment.viewModel.inspirationalBlogAnalyticsData.value
            val isLiveFlightToggle = mFragment.viewModel.liveFlightUpdateConfigData.liveFlightToggle

            // Only the two pre-departure states get a computed HPBS state, and both use the same
            // call. Every other state, and a missing booking, reports the literal text "null".
            val hpbsStates = if (mFragment.booking?.bookingState == BookingState.PreDeparture) {
                mFragment.viewModel.getHPBSStatesCondition(mFragment.booking, false)

            } else if (mFragment.booking?.bookingState == BookingState.InsidePreDeparture) {
                mFragment.viewModel.getHPBSStatesCondition(mFragment.booking, false)
            } else {
                "null"
            }
            // A boarding pass state is reported as a completed check-in
            val hpbsStatus = if (hpbsStates == "boarding_pass") {
                "checkin_complete"
            } else {
                hpbsStates
            }

            // Live-flight banner naming applies only to impressions with the live-flight toggle
            // on. An impression with the toggle off falls through to the title-derived name below,
            // if no name was passed.
            if (impressionModel != null && isLiveFlightToggle == true) {
                if (mFragment.booking?.bookingState == BookingState.TravelImminent ||
                    mFragment.booking?.bookingState == BookingState.DayOfReturn
                ) {
                    val messageCount = mFragment.viewModel.getMessageCount(mFragment.liveFlightUpdate)
                    // For example, a flight status of "delayed" with message count "2" gives
                    // "delayed_2" in the middle, that is "delayed_updates_2". An empty count falls
                    // back to the fixed "delayed_updates".
                    updatedPageBannerClick = if (messageCount.isNotEmpty()) {
                        val flightStatus = mFragment.viewModel.getLiveFlightStatus(
                            mFragment.liveFlightUpdate.status ?: "On time")
                        "${flightStatus}_updates_${messageCount}"
                    } else {
                        "delayed_updates"
                    }
                } else {
                    updatedPageBannerClick = ""
                }

            } else if (updatedPageBannerClick.isEmpty()) {
                // Locale.ROOT keeps lowercasing stable across device languages. For example, "Book
                // Now - Holiday" becomes "book_now___holiday": each space and each hyphen turns
                // into its own underscore.
                updatedPageBannerClick = item.title.trim().lowercase(
                    Locale.ROOT).replace(" ", "_").replace("-", "_")

            }
            // Impressions never carry a redirect, so they send "null". The translator tile has a
            // fixed screen name instead of its own redirect value.
            val pgeRedirect = when {
                impressionModel != null -> "null"

                updatedPageRedirect.isEmpty() -> if (item.tag == "translator") {
                    "language_translator_empty_screen"
                } else {
                    item.analyticsPageRedirect.trim()
                }
                else -> updatedPageRedirect
            }

            updatedPageRedirect = pgeRedirect
            updatedContentGroup = if (impressionModel != null) "" else {
                if (updatedContentGroup.isEmpty()) {
                    // ", " must be replaced before " ", or the comma would survive. For example,
                    // "Palma, Majorca - 7 nights." becomes "palma_majorca___7_nights".
                    item.subTitle.trim().lowercase(Locale.ROOT).replace(", ", "_").replace(" ", "_")
                        .replace("-", "_").replace(".", "")

                } else updatedContentGroup
            }

            // Whether impressionModel is present decides everything that differs between the
            // impression and click events. This covers the event name, action, redirect, content
            // group, click status and lead time.
            val eventName = if (impressionModel == null) "page_redirect" else "hpbs_impression"
            val action = if (impressionModel == null) "click" else "Impression"
            val isClick = action != "Impression"

            val mImpressionModel = impressionModel ?: HpbsImpressionModel()
            // Keeps only the date part, so "yyyy-MM-ddTHH:mm" is cut to "yyyy-MM-dd". With no
            // booking, an empty string is sent.
            val departureDate = mFragment.booking?.departDate?.let {
                DateUtils.dateFormatter(it, "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd")
            }
            val firebaseAnalyticsHelper = mFragment.firebaseAnalyticsHelper
            // toString() on a missing value yields the text "null", so the event still gets a
            // value.
            val brandName = mFragment.booking?.holidayType?.bradNameForAnalytics.toString()
            val hbpsBookedStatus = AnalyticsUtils.getHBPSBookedStatus(mFragment.booking)
            val myJet2Status = AnalyticsUtils.getMyJet2Status()
            val bookingReference = mFragment.booking?.bookingReference.toString()
            // Click status is reported only for clicks, while lead time below is reported only for
            // impressions.
            val clickStatus = if (impressionModel != null) "" else mFragment.clickStatusForAnalytics()
            val tradeBooking = AnalyticsUtils.isTradeBooking().toInt()
            val leadTimeInHoursForAnalytics = if (impressionModel != null) {
                AnalyticsUtils.getLeadTimeInHoursForAnalytics(mFragment.booking)
            } else {
                ""
            }
            val accountId = AnalyticsUtils.getMyJet2UserAccountID()
            val familyStatus = inspirationalBlogAnalyticsData?.familyStatus ?: ""
            val cardAvailability = inspirationalBlogAnalyticsData?.cardAvailability
            val cardsCount = inspirationalBlogAnalyticsData?.cardsCount ?: 0

            // Without a rebook model, the name fields send the literal text "null" and the offer
            // fields stay null.
            val activityName = rebookAJOClickModel?.activityName ?: "null"
            val placementName = rebookAJOClickModel?.placementName ?: "null"
            val treatmentName = rebookAJOClickModel?.treatmentName ?: "null"
            val offerName = rebookAJOClickModel?.offerName ?: "null"
            val offerAvailable = rebookAJOClickModel?.offerCardAvailable
            val expiryStatus = rebookAJOClickModel?.expiryStatus
            val multiOfferCopiedCode = rebookAJOClickModel?.copiedCode

            val analyticModel = HpbsAnalyticsModel(
                "page_view", eventName, action, updatedPageBannerClick, updatedContentGroup, brandName,
                "hpbs_homepage", mFragment.pageName, updatedPageRedirect, hbpsBookedStatus, myJet2Status,
                bookingReference, hpbsStatus, clickStatus, tradeBooking, leadTimeInHoursForAnalytics,
                accountId, familyStatus, cardAvailability, cardsCount, impressionModel != null,
                departureDate ?: "", mFragment.referrer, activityName, placementName, treatmentName,
                offerName, offerAvailable, expiryStatus, multiOfferCopiedCode
            )

            // An impression-less click still passes a default, empty impression model.
            firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(analyticModel, mImpressionModel, isClick)
        }
    }

}
