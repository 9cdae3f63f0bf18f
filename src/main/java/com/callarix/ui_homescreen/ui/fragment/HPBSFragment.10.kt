package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import androidx.fragment.app.viewModels
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.customerHelperVisit.Visit
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HPBSFragment : Hilt_HPBSFragment() {

    var booking: SingleAppBooking? = null
    var enabledFeatures: List<String>? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val hpbsViewModel: HPBSViewModel by viewModels()
    var defaultErrorMessage = ""
    var deepLinkUrl = ""

    /**
     * Refreshes and updates booking data based on trade booking status.
     * - If trade booking is available, fetches all bookings and processes them to find the current booking.
     * - Removes expired bookings and updates the current booking based on its state.
     * - After removing expired bookings, sets the Airship tag "Trade Bookers" or "Direct Bookers".
     * - Takes the latest holiday booking, sets its attributes and tags in Airship and checks its booking status.
     */
    fun refreshBookingData() {

        // References of expired bookings, removed from the getAllBooking() list only after the
        // loop has finished.
        val deleteExitingBooking = mutableListOf<String?>()
        if (hpbsViewModel.checkTradeBooking()) {
            val bookingResultList = hpbsViewModel.getAllBooking()
            if (bookingResultList.isNotEmpty()) {
                // The loop stops at the first booking that is neither Expired nor a
                // WelcomeHome/PostWelcomeHome entry other than the last one. Expired bookings
                // after that point are not removed in this pass.
                if (bookingResultList.size > 1) {
                    for (bookingResultListPosition in bookingResultList) {
                        when (bookingResultListPosition.bookingState) {
                            is BookingState.Expired -> {
                                removeBookingData2(bookingResultListPosition)
                                deleteExitingBooking.add(bookingResultListPosition.bookingReference)
                            }

                            is BookingState.WelcomeHome, is BookingState.PostWelcomeHome -> {
                                // A WelcomeHome or PostWelcomeHome booking becomes current only if
                                // it is the last in the list; earlier ones are skipped without
                                // being removed.
                                val lastBooking = bookingResultList.last()
                                    .bookingReference
                                if (bookingResultListPosition.bookingReference == lastBooking) {
                                    hpbsViewModel.currentBooking = bookingResultListPosition
                                    break
                                }
                            }

                            else -> {
                                hpbsViewModel.currentBooking = bookingResultListPosition
                                break
                            }
                        }
                    }
                } else {
                    // With exactly one booking it becomes current whatever its state, even
                    // Expired, and nothing is queued for deletion.
                    booking = hpbsViewModel.getAllBooking().first()
                    hpbsViewModel.currentBooking = booking
                }
            }
            // The Airship booker tag is set only when at least one expired booking was removed.
            // checkTradeBooking() is asked again after removal, so the tag can switch to "Direct
            // Bookers".
            if (deleteExitingBooking.isNotEmpty()) {
                for (deleteExitingBookingData in deleteExitingBooking) {
                    hpbsViewModel.getAllBooking().removeAll { bookingData -> bookingData.bookingReference == deleteExitingBookingData }
                }
                if (hpbsViewModel.checkTradeBooking()) {
                    AirshipTagManager.setTag("Trade Bookers")
                } else {
                    AirshipTagManager.setTag("Direct Bookers")
                }
            }
            // A booking already held here is kept as current over the loop's choice, unless it can
            // no longer be found or is Expired. On the single-booking path it equals
            // currentBooking, so this is skipped.
            if (!booking?.bookingReference.isNullOrEmpty() && booking?.bookingReference != hpbsViewModel.currentBooking?.bookingReference) {
                val bookingData =
                    hpbsViewModel.getBookingByBookingReference(booking?.bookingReference)
                if (bookingData != null && bookingData.bookingState != BookingState.Expired) {
                    hpbsViewModel.currentBooking = bookingData
                }
            }
            // booking is replaced by the latest holiday booking, so from here it can differ from
            // currentBooking. Airship attributes, tags and the status check follow booking, not
            // currentBooking.
            booking = hpbsViewModel.getLatestHolidayBooking()
            AirshipAttributeManager.setBookingAttributes(booking)
            AirshipTagManager.setBookingRefTagGroup(setOf(booking?.bookingReference ?: ""))
            hpbsViewModel.checkBookingStatus(booking)
        }
    }


/**
* Displays VPN troubleshooting dialog and logs error popup analytics.
*/
fun showVpnDialog() {
    // The visible flag stops a second dialog from opening while one is already showing.
    if (CommonUtility.isVpnActive(requireContext()) && !hpbsViewModel.getIsVpnDialogVisible()) {
        hpbsViewModel.setIsVpnDialogVisible(true)
        hpbsViewModel.setIsVpnTryAgainCliked(false)
        // Strings
        val title: String = getString(R.string.vpn_troubleshoot_title)
        val mainCTA: String = getString(R.string.vpn_troubleshoot_cta_troubleshoot)
        val success: String = getString(R.string.vpn_troubleshoot_cta_try_again)
        val cancel: String = getString(R.string.vpn_troubleshoot_cta_cancel)
        val message: String = getString(R.string.vpn_troubleshoot_description)
        Jet2AlertDialog.showVPNTryDialog(
            requireContext(),
            title,
            message,
            mainCTA,
            success,
            cancel,
            {
                hpbsViewModel.setIsVpnDialogVisible(false)
                firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
                    "Click",
                    mainCTA.lowercase(Locale.ROOT),
                    "vpn_error_message",
                    deepLinkUrl.ifEmpty { defaultErrorMessage }
                )
            },
            {
                // Try again leaves the visible flag set, so no new dialog is raised until the
                // troubleshoot or cancel action clears it.
                hpbsViewModel.setIsVpnTryAgainCliked(true)
                firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
                    "Click",
                    success.lowercase(Locale.ROOT),
                    "vpn_error_message",
                    deepLinkUrl.ifEmpty { defaultErrorMessage }
                )
            },
            {
                hpbsViewModel.setIsVpnDialogVisible(false)
                firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
                    "Click",
                    cancel.lowercase(Locale.ROOT),
                    "vpn_error_message",
                    deepLinkUrl.ifEmpty { defaultErrorMessage }
                )
            },
            false
        )
        // Commas are dropped and Locale.ROOT is used so the analytics label does not change with
        // the device language.
        val titleForAnalytics: String = title.replace(",", "").lowercase(Locale.ROOT)
        val errorMessage: String = deepLinkUrl.ifEmpty {
            defaultErrorMessage
        }
        firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Impression",
            titleForAnalytics,
            "vpn_error_message",
            errorMessage
        )
    }
}





/**
* Retrieves the current check-in status for a booking.
* For flight bookings:
* - If the booking state is OnTrip or DayOfReturn, uses inbound flight.
* - Otherwise, uses outbound flight.
* - Checks if passengers have checked in.
* For non-flight bookings:
* - Retrieves check-in status from holiday booking data.
* @return "checkedin_online" if at least one flight passenger has checked in or the holiday outbound
* flight is all checked in, "not_checkedin_online" otherwise
*/
    fun getCheckInStatus(): String {
        // A null booking has no holidayType and falls to the holiday branch, giving
        // "not_checkedin_online".
        if(booking?.holidayType == HolidayType.Flight) {
            val isHoliday = booking?.bookingState == BookingState.OnTrip || booking?.bookingState == BookingState.DayOfReturn
            // The exact opposite of isHoliday: while OnTrip or on DayOfReturn only the inbound
            // flight counts, otherwise only the outbound.
            val isFlight = booking?.bookingState != BookingState.OnTrip && booking?.bookingState != BookingState.DayOfReturn
            // One checked-in passenger is enough; a missing flight or passenger list counts as not
            // checked in.
            val inboundFlightStatus = booking?.flightBookingData?.getInboundFlight()?.passengers?.any { it?.checkedIn == true } == true
            val outboundFlightStatus = booking?.flightBookingData?.getOutboundFlight()?.passengers?.any { it?.checkedIn == true } == true

            return if((isHoliday && inboundFlightStatus) || (isFlight && outboundFlightStatus))
                "checkedin_online"
            else
                "not_checkedin_online"
        }
        else {
            val checkedInCode =
                booking?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedInCode
            // For non-flight bookings only "AllCheckedIn" counts; partial or missing status does
            // not.
            return if (checkedInCode == "AllCheckedIn") {
                "checkedin_online"
            } else {
                "not_checkedin_online"
            }
        }
    }

    /**
     * Determines the customer helper status based on feature flags and visit data and isBookingForVisitCard.
     * @return One of: "not_available", "customer_helper_api_failure", "customer_helper_visit_available"
     * or "customer_helper_visit_not_available"
     */

    fun getCustomerHelperStatus(): String {
        val enabledFeatures = enabledFeatures
        val visitData = hpbsViewModel.customerHelperVisitData.value
        val isBookingForVisitCard = hpbsViewModel.shouldShowCustomerHelperSection(booking)
        val visits: List<Visit> = hpbsViewModel.sortVisitsByClosestDateTime(visitData?.visits)

        val filterVisit: List<Visit> = visits.filter {
            val shouldShow = hpbsViewModel.shouldShowVisit(it)
            shouldShow && it.startDate != null && it.endDate != null
        }.sortedBy { it.startDate }
        // A null feature list counts as disabled.
        val isFeatureEnabled = enabledFeatures?.contains("meet_your_customer_helper") == true


        // Order matters: an API error is reported only when the feature is on and the booking
        // qualifies for the visit card.
        return when {
            !isFeatureEnabled || !isBookingForVisitCard -> "not_available"

            visitData?.error == true -> "customer_helper_api_failure"

            filterVisit.isNotEmpty() -> "customer_helper_visit_available"

            else -> "customer_helper_visit_not_available"
        }

    }

}
