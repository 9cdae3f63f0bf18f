/*
 * Builds one of two analytics payloads from the booking that the booking provider repository holds
 * after the summary call. The summary load is awaited first, and the payload is then read from
 * currentBooking. If there is no repository or no current booking, nothing is sent. Each event
 * goes to Firebase and, as a name and map pair, to analyticsEventLiveData.
 */
package com.callarix.holidays.viewmodel

import android.util.Pair
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Loads the booking summary, then sends the booking popup analytics event for the given answer.
 * On "No" it also prepares the showcase image for offline mode.
 */
internal suspend fun MainViewModel.bookingPopupAnalyticsExec(
    bookingReference: String,
    surname: String,
    departDate: String,
    answer: String?
) {
    // The request is built only from the three caller arguments; the answer plays no part in
    // loading.
    val bookingRequest = BookingRequest(bookingReference, surname, departDate)
    // Suspends until the summary call returns; currentBooking is read only after this, so the two
    // steps must keep this order.
    mainInteractor.getBookingSummary(bookingRequest, isFromMMBLogin = true)
    bookingProviderRepository?.currentBooking?.let { booking ->
        if (answer != null) {
            // Matching is exact and case-sensitive, so null, "yes" or any other text sends no
            // event at all.
            if (answer == "Yes") {
                val bundle: HashMap<String, Any> = hashMapOf()
                bundle["booking_reference"] = bookingReference
                // The local departure time is parsed as if it were UTC, so the date is taken as
                // written, with no zone shift. A missing time reads as now.
                bundle["departure_date"] =
                    DateUtils.getToDepartureDate(
                        DateTime(
                            booking.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime,
                            DateTimeZone.UTC
                        ).toDate()
                    )
                // A missing airport name gives the text "null", because toString is called on the
                // nullable result.
                bundle["departure_airport"] =
                    booking.holidayBookingData?.flightSummary?.outbound?.departureAirport?.displayName.toString()
                bundle["destination_airport"] =
                    booking.holidayBookingData?.flightSummary?.outbound?.arrivalAirport?.displayName.toString()
                // Lead time is counted from the UTC departure time, while departure_date above
                // uses the local one.
                bundle["lead_time"] =
                    DateUtils.getDaysToDeparture(DateTime(booking.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc, DateTimeZone.UTC).toDate())
                // Fixed at "1" here, whereas the No branch fills this key from
                // getHomePageBookedStatus.
                bundle["homepage_booked_state"] = "1"
                bundle["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
                bundle["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
                bundle["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
                // A missing category becomes the text "null" for the same reason as the airport
                // names.
                bundle["booking_flag"] = booking.holidayBookingData?.bookingCategory.toString()
                bundle["brand"] = booking.holidayType.bradNameForAnalytics
                bundle["trade"] = AnalyticsUtils.isTradeBooking()
                firebaseAnalyticsHelper.sendFirebaseEvent(
                    "popup_booking_save", bundle
                )
                // The same map instance goes to Firebase and to the LiveData observers; postValue
                // lets this run off the main thread.
                analyticsEventLiveData.postValue(Pair("popup_booking_save", bundle))
            } else if (answer == "No") {
                // This payload has fewer keys than the Yes payload, with no departure date or
                // airports.
                val bundle = HashMap<String, Any>()
                // Plain let, not ?.let, so the block runs even when the departure time is null (read
                // as now).
                val leadTime = booking.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc
                    .let {
                        return@let DateUtils.getDaysToDeparture(
                            DateTime(it, DateTimeZone.UTC).toDate()
                        )
                    }
                bundle["lead_time"] = leadTime
                bundle["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
                bundle["myjet2_status"] = AnalyticsUtils.getMyJet2Status()
                bundle["booking_reference"] = bookingReference
                bundle["booking_flag"] = booking.holidayBookingData?.bookingCategory.toString()
                // Holds the value that the Yes branch stores under homepage_booked_status.
                bundle["homepage_booked_state"] = AnalyticsUtils.getHomePageBookedStatus()
                bundle["trade"] = AnalyticsUtils.isTradeBooking()
                bundle["brand"] = booking.holidayType.bradNameForAnalytics
                firebaseAnalyticsHelper.sendFirebaseEvent(
                    "popup_booking_notsaved", bundle
                )
                analyticsEventLiveData.postValue(Pair("popup_booking_notsaved", bundle))

                // The showcase URL is formatted twice with the same arguments: once posted as the
                // offline background, once handed to the preloader.
                destinationBgImageForOfflineMode.postValue(
                    Utils.formatUrl(
                        CommonConstants.HOLIDAY_BASE_URL,
                        booking.showcaseImage
                    )
                )
                preloadImagesForOfflineMode(
                    Utils.formatUrl(
                        CommonConstants.HOLIDAY_BASE_URL,
                        booking.showcaseImage
                    )
                )

            }
        }
    }
}
