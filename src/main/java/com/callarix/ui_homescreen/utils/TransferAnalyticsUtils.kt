/*
 * Builds the values for transfer-tab analytics and sends click events through the
 * FirebaseAnalyticsHelper the caller passes in. getTransferStatus sorts the booking into
 * cancel_successful, eligible or not_eligible. It checks a stored cancellation flag, the remote
 * toggles, the destination list and the flag TransfersFragment.isBtnCancelTransfer, in that order.
 * transferClickAnalytics reads brand, lead time, trade flag and booking state from BookingProvider
 * and AnalyticsUtils before it logs. leadTime reads the current booking again each time it is
 * read.
 */
package com.callarix.ui_homescreen.utils

import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.Date

object TransferAnalyticsUtils {


    fun getTransferStatus(transferConfigData: TransfersConfiguration?, latestBooking: BookingData?): String {
        val outDepartAirportCode = latestBooking?.flightSummary?.inbound?.departureAirport?.code
        val outArrivalAirportCode = latestBooking?.flightSummary?.outbound?.arrivalAirport?.code
        val cancelReturnTransferSuccessKey = "${latestBooking?.bookingReference}_cancel_return_transfer"
        // A completed cancellation, stored under a key made from the booking reference, is checked
        // before every other condition.
        val isTransferCancelCompleted = SharedPrefUtils.getPref(cancelReturnTransferSuccessKey, false)
        if (isTransferCancelCompleted) return " cancel_successful"
        // Eligible needs all three: the cancel toggle is on; the all-destinations toggle is on or
        // a listed code matches the inbound departure or outbound arrival airport; and the
        // fragment's cancel-button flag is set. Every other case falls through to not_eligible.
        if (transferConfigData?.transferToggleStructure?.toggleCancelTransfer == true) {
            if (transferConfigData.transferToggleStructure?.toggleCancelTransferAllDestinations == true ||
                transferConfigData.cancelTransferDestinationList?.any { it == outDepartAirportCode || it == outArrivalAirportCode } == true) {
                if (TransfersFragment.isBtnCancelTransfer) return "eligible"
            }
        }
        return "not_eligible"
    }

    fun transferClickAnalytics(label: String, action: String, firebaseAnalyticsHelper: FirebaseAnalyticsHelper, startTime: String, endTime: String) {
        try {
            // brand is written to the object's field before the event is sent, so the field keeps
            // the brand of the last event.
            brand = BookingProvider.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString()
            val leadtime = leadTime
            val isTrade = AnalyticsUtils.isTradeBooking()
            val bookingType= BookingProvider.getBookingStateForEvent(BookingProvider.getCurrentBooking()?.bookingState)
            firebaseAnalyticsHelper.transferTrackCustomEvent(
                "transfers_tab",
                action, label, leadtime, startTime, endTime, isTrade, bookingType, brand
            )

        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    val leadTime: String
        get() {
            // Holiday bookings take their days to departure from the outbound UTC departure time,
            // read in the device's default zone.
            return if (BookingProvider.getCurrentBooking()?.holidayType != HolidayType.Flight) {
                DateUtils.daysToDepartureString(
                    DateTime(
                        BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc, DateTimeZone.getDefault()
                    ).toDate()
                )
            } else {
                // Flight-only bookings compute lead time from the departure millis and the date
                // the booking was stored. A missing millis value is passed on as a null Date.
                DateUtils.calculateLeadTime(
                    BookingProvider.getCurrentBooking()?.flightBookingData?.departTimeMillis?.toLong()?.let { Date(it) },
                    LocalDate(BookingProvider.getCurrentBooking()?.flightBookingData?.bookingStoredTime?.toLong()?.let { Date(it) })
                )
            }
        }

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private lateinit var brand: String

}
