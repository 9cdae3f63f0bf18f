package com.callarix.ui_homescreen.ui.fragment

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator
import unnamed.daysToDepartureString

@AndroidEntryPoint
class HPBSFragment : Hilt_HPBSFragment() {

    private var booking: SingleAppBooking? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var brandName = ""
    private var leadTime = ""
    private var defaultErrorMessage = ""
    private var campaignCode = ""

    // ================= Helper Functions =================

    // Opens the blog post in a custom tab with referral tracking and logs the click
    private fun onTravelInspirationClick(url: String?, title: String?, category: String?, position: Int) {
        val analyticsData = viewModel.inspirationalBlogAnalyticsData.value
        // With a null url no tab opens and no click event is sent.
        if (url != null) {
            // Turns the title into the utm_content value: lowercased, spaces to underscores, so
            // "Summer in Crete" becomes "summer_in_crete". A null title becomes "null".
            val content = title.toString().lowercase().replace(" ", "_")
            val context = requireContext()
            val uri = Uri.parse(
                "$url?utm_source=jet2app&utm_medium=referral&utm_campaign=travel_inspiration&utm_content=$content"
            )
            val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
            customTabsIntent.launchUrl(context, uri)
            val helper = firebaseAnalyticsHelper
            // Unlike the utm_content value, the event title keeps its case, so "Summer in Crete"
            // is logged as "Summer_in_Crete".
            val eventTitle = title.toString().replace(" ", "_")
            val eventCategory = category.toString().replace(" ", "_")
            val brand = booking?.holidayType?.bradNameForAnalytics.toString()
            val pageName = defaultErrorMessage
            val blogUrl =
                "$url?utm_source=jet2app&utm_medium=referral&utm_campaign=travel_inspiration&utm_content=$content"
            val currentBookingState = viewModel.getCurrentBookingState()
            val myJet2Status = AnalyticsUtils.getMyJet2Status()
            val bookingReference = booking?.bookingReference.toString()
            val myJet2UserAccountID = AnalyticsUtils.getMyJet2UserAccountID()
            // Without blog analytics data, the family status is sent as an empty string and the
            // card count as zero.
            val familyStatus = analyticsData?.familyStatus ?: ""
            val cardsCount = analyticsData?.cardsCount ?: 0
            // The event reports the position starting from 1, so the first card (position 0) is
            // logged as 1.
            helper.sendInspirationalBlogClickEvent(
                HpbsAnalyticsModel(
                    null, null, null, eventTitle, eventCategory, brand, null, pageName, blogUrl,
                    currentBookingState, myJet2Status, bookingReference, null, null, 0, null,
                    myJet2UserAccountID, familyStatus, null, cardsCount
                ),
                position + 1
            )
        }
    }

    private fun openLiveTransferStatusFragment(transferId: String, transferType: String) {
        val helper = firebaseAnalyticsHelper
        val brand = booking?.holidayType?.bradNameForAnalytics.toString()
        val pageName = defaultErrorMessage
        val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
        val myJet2Status = AnalyticsUtils.getMyJet2Status()
        val bookingReference = booking?.bookingReference.toString()
        val analyticsLabel = getAnalyticsLabel()
        val isTrade = AnalyticsUtils.isTradeBooking().toInt()
        val departureLabel = departureDateLabel()
        val myJet2UserAccountID = AnalyticsUtils.getMyJet2UserAccountID()
        helper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                "page_view", "page_redirect", "click", "live_transfer_status", "null", brand,
                "hpbs_homepage", pageName, "live_transfer_status_page", bookedStatus, myJet2Status,
                bookingReference, "null", analyticsLabel, isTrade, departureLabel, myJet2UserAccountID
            ),
            HpbsImpressionModel(),
            true
        )
        // The analytics event is sent before the screen is requested, with "hpbs_homepage" as the
        // source page.
        EventBus.getDefault().post(SharedEvents.OpenLiveTransferStatus("hpbs_homepage", transferId, transferType))
    }

    private fun openLiveViewMap(location: Pair<Double, Double>) {
        val helper = firebaseAnalyticsHelper
        val brand = booking?.holidayType?.bradNameForAnalytics.toString()
        val pageName = defaultErrorMessage
        val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
        val myJet2Status = AnalyticsUtils.getMyJet2Status()
        val bookingReference = booking?.bookingReference.toString()
        val analyticsLabel = getAnalyticsLabel()
        val isTrade = AnalyticsUtils.isTradeBooking().toInt()
        val departureLabel = departureDateLabel()
        val myJet2UserAccountID = AnalyticsUtils.getMyJet2UserAccountID()
        // The map click is logged with "view_map" as the label but "live_transfer_status_page" as
        // the destination page.
        helper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                "page_view", "page_redirect", "click", "view_map", "null", brand,
                "hpbs_homepage", pageName, "live_transfer_status_page", bookedStatus, myJet2Status,
                bookingReference, "null", analyticsLabel, isTrade, departureLabel, myJet2UserAccountID
            ),
            HpbsImpressionModel(),
            true
        )
        Utils.openMapForTransferLocation(context, location)
    }

    private fun rebookImageClick(item: HPBSItem) {
        // A rebook image tap goes through the common item-click handling, using the rebook click
        // model.
        onHpbsItemClick(item, "image_click", "hpbs_homepage", null, null, viewModel.rebookClickModel)
    }

    private fun termsAndConditionsClick() {
        val cityBreakColor = com.callarix.theme.R.color.city_break
        val url: String
        val isFlight: Boolean
        // Any type other than Flight, city breaks included, uses the holiday terms URL.
        if (viewModel.currentBooking?.holidayType == HolidayType.Flight) {
            url = viewModel.hpbsOfferCarouselData?.term_condition_flight_url.toString()
            isFlight = true
        } else {
            url = viewModel.hpbsOfferCarouselData?.term_condition_holiday_url.toString()
            isFlight = false
        }
        // City breaks use the theme's city_break colour. Every other type uses its own brand
        // colour.
        val brandColor: Int? = if (viewModel.currentBooking?.holidayType == HolidayType.CityBreak) {
            cityBreakColor
        } else {
            viewModel.currentBooking?.holidayType?.brandColor
        }
        val bus = EventBus.getDefault()
        val modal = brandColor?.let { SharedEvents.OpenWebViewModal(url, "T&C's", it, isFlight) }
        bus.post(modal)
    }

    //This method is use for api calling
    private fun loadBookingDetails() {
        // Status is checked only for bookings with a reference that are not WelcomeHome. Bookings
        // with no reference are refreshed instead.
        if (!booking?.bookingReference.isNullOrEmpty()) {
            if (booking?.bookingState !is BookingState.WelcomeHome) {
                viewModel.checkBookingStatus(booking = booking)
            }
        } else {
            refreshBookingData()
        }

        viewModel.loadBookingData()

        // Trade bookings use the HPBS state as the welcome-home type. Other bookings use "flight"
        // or "holidays", while the title lookup below uses the singular "holiday".
        var state = viewModel.getHPBSState(booking?.bookingState)
        val type: String = if (booking?.isTradeBooking() == true) {
            viewModel.getHPBSState(booking?.bookingState)
        } else {
            if (booking?.holidayType == HolidayType.Flight) "flight" else "holidays"
        }

        val value = if (booking?.holidayType == HolidayType.Flight) "flight" else "holiday"

        viewModel.getFeatureConfigData()
        viewModel.loadBrandNavigationData()
        viewModel.getHPBSStateTitle(state, holidayType = value)
        viewModel.getHPBSWelcomeHomeCTAConfigData(viewModel.bookingType(booking), type)
        viewModel.getPromoOfferCarouselConfig()
        viewModel.getTwilightCheckInPreDeptHours()
        // Transfer data is fetched only on the day of return and only if the booking has
        // transfers.
        if (booking?.bookingState == BookingState.DayOfReturn && !booking?.holidayBookingData?.transferSummary.isNullOrEmpty()) {
            viewModel.getTransfersData()
        }
        // Live transfer availability also covers InResort, and needs a destination code.
        if ((booking?.bookingState == BookingState.DayOfReturn || booking?.bookingState == BookingState.InResort) && !booking?.holidayBookingData?.transferSummary.isNullOrEmpty()) {
            booking?.destinationCode?.let { viewModel.getLiveTransferAvailableStatusData(it) }
        }
        brandName = booking?.holidayType?.bradNameForAnalytics.toString()
        // A null stored time gives a null Date, and Joda's LocalDate treats null as today.
        val storedDate = viewModel.currentBooking?.bookingStoredTime?.toLong()?.let { Date(it) }
        val bookedOn = LocalDate(storedDate)
        val departDate = viewModel.currentBooking?.departTimeMillis?.toLong()?.let { Date(it) }
        // The lead time is the gap between the departure date and the date the booking was stored.
        leadTime = DateDifferenceCalculator.dateDifferenceCalculator(departDate, bookedOn)
        booking?.let { AirshipAttributeManager.checkInAirshipAttribute(it) }
    }

    /**
     * Outside TravelImminent and DayOfReturn the label is always "On time", and a null status also
     * defaults to it.
     */
    private fun liveFlightStatusText(item: LiveFlightUpdateResponseItem): String {
        val statusLabel =
            if (booking?.bookingState == BookingState.TravelImminent || booking?.bookingState == BookingState.DayOfReturn) {
                viewModel.getLiveFlightStatus(item.status ?: "On time")
            } else "On time"
        return statusLabel
    }

    private fun liveUpdatesTag(item: LiveFlightUpdateResponseItem): String {
        val updatesCount = viewModel.getMessageCount(item)
        return when {
            // Outside TravelImminent and DayOfReturn the tag is empty. Otherwise a non-empty count
            // is appended, so "3" gives "live_updates_3".
            booking?.bookingState != BookingState.TravelImminent &&
                    booking?.bookingState != BookingState.DayOfReturn -> ""
            updatesCount.isNotEmpty() -> "live_updates_$updatesCount"
            else -> "live_updates"
        }
    }

    /**
     * Flight bookings measure from the flight booking's stored and departure times. Holidays use
     * the outbound flight's UTC departure time.
     */
    private fun departureDateLabel(): String {
        return if (booking?.holidayType == HolidayType.Flight) {
            val saveDate = LocalDate(booking?.flightBookingData?.bookingStoredTime?.toLong()?.let { Date(it) })
            val departDate = booking?.flightBookingData?.departTimeMillis?.toLong()?.let { Date(it) }
            DateDifferenceCalculator.dateDifferenceCalculator(departDate, saveDate)
        } else {
            daysToDepartureString(
                DateTime(
                    booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString(),
                    DateTimeZone.UTC
                ),
                "toDate(...)",
                DateUtils
            )
        }
    }

    private fun showLiveFlightSheet(liveFlightUpdateData: LiveFlightUpdateDataModel) {
        val bottomSheet = LiveFlightBottomSheetFragment.newInstance(
            flightUpdateData = liveFlightUpdateData,
            pageId = "hpbs_homepage",
            isErrorView = true,
            updateUIDataFromLastSuccess = viewModel.updateUIDataFromLastSuccess()
        )
        // The sheet is shown in the child fragment manager, so it belongs to this fragment's
        // lifecycle.
        bottomSheet.show(childFragmentManager, "LiveFlightBottomSheetFragment")
    }

    private fun sendVpnErrorAnalytics(viewName: String, errorMessage: String) {
        val eventName = "Click"
        // Commas are dropped and the name is lowercased, so "Check-in, Error" becomes "check-in
        // error".
        val eventCategory = viewName.replace(",", "").lowercase()
        firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            eventName,
            eventCategory,
            "vpn_error_message",
            campaignCode.ifEmpty { defaultErrorMessage },
            errorMessage
        )
    }
}
