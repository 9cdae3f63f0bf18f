/*
 * Builds analytics parameters for home-screen promo cards and booking tiles and passes them to an
 * analytics helper reached through a lazily created entry point. The promo-card event works out a
 * lead-time value and passenger totals from the given booking. It then walks the offer list and
 * writes one parameter per offer type, holding the priority and, for some types, the passengers
 * still without that item. The tile and welcome-home events read the current booking from
 * BookingProvider each time, measure the span between its stored and departure dates in hours, and
 * forward that with fixed labels and the caller's values.
 */
package com.callarix.ui_homescreen.utils

import com.callarix.block_common_models.booking.NumberOfPassengers
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import unnamed.AnalyticsEntryPointProvider
import unnamed.DateDifferenceCalculator.calculate as leadTimeBetween
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Hours
import org.joda.time.LocalDate

object HomePanelAnalyticsUtils {
    /**
     * Created on the first event call; the cast throws ClassCastException at that point if the
     * provider returns any other type.
     */
    private val analyticEntryPoint: FirebaseAnalyticEntryPoint by lazy { AnalyticsEntryPointProvider(1)() as FirebaseAnalyticEntryPoint }

    @JvmName("entryPoint")
    private fun getAnalyticEntryPoint() = analyticEntryPoint


    /**
     * Null breakdowns and null counts count as zero. For example, 2 adults, 1 child and 1 infant
     * give 4 when isInfant is true and 3 when it is false.
     */
    private fun countPassengers(
        passengers: NumberOfPassengers?,
        isInfant: Boolean
    ): Int {
        val adultCount = passengers?.numberOfAdults ?: 0
        val childCount = passengers?.numberOfChildren ?: 0
        val infantCount = passengers?.numberOfInfants ?: 0
        return if (isInfant) adultCount + childCount + infantCount
        else adultCount + childCount
    }

    fun sendAnalyticsEventForPromoCardVisible(
        promoOfferList: ArrayList<PromoOfferItem>?,
        holidayBooking: SingleAppBooking?,
        brand: String,
        tilesTitle: String,
    ) {
        // A null booking, or a non-flight booking with no outbound departure, ends up as the
        // literal string "null". Flight bookings measure from the stored-booking date to
        // departure; other bookings format the days to departure.
        val bookedState = holidayBooking?.let {
            when (holidayBooking.holidayType) {
                is HolidayType.Flight -> {
                    leadTimeBetween(
                        holidayBooking.flightBookingData?.departTimeMillis?.let { Date(it) },
                        LocalDate(holidayBooking.flightBookingData?.bookingStoredTime?.let { Date(it) })
                    )
                }

                else -> {
                    // The departure text is parsed with UTC as the zone, so the result does not
                    // depend on the device time zone.
                    holidayBooking.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.let { departure ->
                    DateUtils.daysToDepartureString(
                        DateTime(
                            departure.toString(),
                            DateTimeZone.UTC
                        ).toDate(), )
                    }
                }
            }
        } ?: "null"

        // Passenger totals that the booked item counts of each offer type are subtracted from
        var totalPassenger = 0
        // Each offer branch below subtracts that offer's item count from one of these three
        // totals.
        var paxTotalforSandwich = 0
        var paxTotalforOtherCategories = 0
        when (holidayBooking) {
            // With no booking all three totals stay zero, so each remaining count below is just
            // the item count negated.
            null -> {}
            else -> {
                if (holidayBooking.holidayType is HolidayType.Flight) {
                    holidayBooking.flightBookingData?.let { flightData ->
                        totalPassenger = flightData.passengers?.size ?: 0
                        paxTotalforSandwich = flightData.passengers?.count { it?.type != "Infant" } ?: 0
                        // Flights with null or empty flight lists count as a single flight here
                        // and in the other-categories factor, but as six legs in the main total,
                        // because null is not equal to 1.
                        totalPassenger *= if ((flightData.flights?.size?:0) > 1) 2 else 1
                        val mainPaxTotal =
                            (if (flightData.flights?.size == 1) 3 else 6) * paxTotalforSandwich
                        paxTotalforOtherCategories =
                            (if ((flightData.flights?.size?:0) > 1) 2 else 1) * paxTotalforSandwich
                        // Worked example: 3 passengers including 1 infant on 2 flights gives
                        // totalPassenger 6, paxTotalforOtherCategories 4 and paxTotalforSandwich 2
                        // × 6 = 12.
                        paxTotalforSandwich = mainPaxTotal
                    }
                } else {
                    // Package bookings: 2 adults, 1 child and 1 infant give totals of 4 with
                    // infants, 3 without infants and 6 for the other categories.
                    holidayBooking.holidayBookingData?.let {
                        totalPassenger = countPassengers(it.numberOfPassengers, true)
                        paxTotalforSandwich =
                            countPassengers(it.numberOfPassengers, false)
                        paxTotalforOtherCategories =
                            2 * countPassengers(it.numberOfPassengers, false)
                    }
                }
            }
        }

        val param =
            HashMap<String, Any>()
        // Falls back to the string "null" when no account id is stored.
        val accountID = SharedPrefUtils.getPref("my_jet2_user_account_id","null")?:"null"
        param["action"] = "view"
        param["Trade"] = AnalyticsUtils.isTradeBooking()
        param["lead_time"] = bookedState
        param["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        param["brand"] = AnalyticsUtils.getCurrentBookingBrandForAnalytics().toString()
        // A missing booking or reference is sent as the text "null".
        param["booking_reference"] = holidayBooking?.bookingReference.toString()
        param["account_id"] = accountID
        param["myjet2_status"] =
            if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) "myjet2_logged_in" else "myjet2_not_logged_in"
        param["tiles_available"] = tilesTitle

        // Parameters are keyed per type, so a later offer with the same key overwrites an earlier
        // one. For example, the three discount types all write "offers" and "offers_text", and the
        // last one listed wins.
        promoOfferList?.forEach { list ->
            val offerType = list.type ?: ""
            when (offerType) {
                "Save £10pp*" -> {
                    param["offers"] = list.priority.toString()
                    param["offers_text"] = list.title.toString()
                }

                "£60pp off*" -> {
                    param["offers"] = list.priority.toString()
                    param["offers_text"] = list.title.toString()
                }

                "60ppoff" -> {
                    param["offers"] = list.priority.toString()
                    param["offers_text"] = list.title.toString()
                }

                "baggage" -> {
                    // Baggage is measured against paxTotalforSandwich, which for flights holds the
                    // 3× or 6× total. With 12 and 5 items at priority 2, the value is "2|7".
                    val saved = paxTotalforSandwich - list.itemCount.toInt()
                    param["baggage"] = list.priority.toString() + "|" + saved
                }

                "insurance" -> {
                    // Insurance is the only category measured against the total that includes
                    // infants.
                    val saved = totalPassenger - list.itemCount.toInt()
                    param[list.type.toString()] = list.priority.toString() + "|" + saved
                }

                "meals" -> {
                    // Meals, seats and sandwiches all subtract from paxTotalforOtherCategories;
                    // only the key differs, and sandwiches is written under "sandwich".
                    val saved = paxTotalforOtherCategories - list.itemCount.toInt()
                    param[list.type.toString()] = list.priority.toString() + "|" + saved
                }

                "seats" -> {
                    val saved = paxTotalforOtherCategories - list.itemCount.toInt()
                    param[list.type.toString()] = list.priority.toString() + "|" + saved
                }

                "sandwiches" -> {
                    val saved = paxTotalforOtherCategories - list.itemCount.toInt()
                    param["sandwich"] = list.priority.toString() + "|" + saved
                }

                "Car hire" -> {
                    // Spaces become underscores, so "Car hire" is sent as "Car_hire" with only its
                    // priority.
                    param[list.type.toString().replace(" ", "_")] = list.priority.toString()
                }

                "Airport parking" -> {
                    param[list.type.toString().replace(" ", "_")] = list.priority.toString()
                }

                "Cabin luggage" -> {
                    val bookedCabinluggage = list.itemCount.toInt()
                    param[list.type.toString().replace(" ", "_")] = list.priority.toString()
                }

                "Experiences" -> {
                    param[list.type.toString().replace(" ", "_")] = list.priority.toString()
                }

                "Jet2Menu" -> {
                    // This type is renamed to the fixed key "in_flight_menu" instead of using its
                    // own text.
                    param["in_flight_menu"] =
                        list.priority.toString()
                }
                "Jet2Shop" -> {
                    param[list.type.toString().replace(" ", "_")] =
                        list.priority.toString()
                }
                else -> {
                    // For unlisted types, spaces become underscores and the key is cut to 20
                    // characters. "Airport lounge access" becomes "Airport_lounge_acces". A null
                    // type reaches this branch and is keyed "null".
                    var key = list.type.toString().replace(" ", "_")
                    if (key.length > 20) {
                        key = key.substring(0, minOf(key.length, 20))
                    }
                    param[key] = list.priority.toString()
                }
            }
        }
        // All promo-card parameters go out as one event named "booked_state_promo_cards".
        getAnalyticEntryPoint().analyticHelper().sendFirebaseEvent("booked_state_promo_cards", param )
    }

    /**
     * The brand is suffixed, so "Beach" becomes "Beach_Homepage"; the last three fields are sent
     * empty.
     */
    fun sendCustomEvent(brand: String, page: String, label: String) {
        getAnalyticEntryPoint().analyticHelper().trackCustomEvent(
            "page_view",
            brand + "_Homepage",
            page,
            "page_redirect",
            label,
            "",
            "",
            ""
        )
    }

    fun sendHPBSTileCustomEvent(
        page: String,
        label: String,
        itemNotification: String = "0",
        bookedState: String
    ) {
        // Both instants are reduced to dates before the hours between them are counted. The
        // current booking is read again for each date.
        val totalDays = Hours.hoursBetween(
            LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) }),
            LocalDate(BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) })
        ).hours

        // Fixed literals fill most slots; the caller supplies page, label, booked state and the
        // notification count, which defaults to "0".
        getAnalyticEntryPoint().analyticHelper().hpbsTileClickEvent(
            "page_view",
            "click",
            "booking",
            page,
            "page_redirect",
            label,
            "Jet2Flight",
            bookedState,
            totalDays.toString(),
            itemNotification,
            "",
            ""
        )
    }

    fun sendHPBSWelcomeHomeTileEvent(
        label: String,
        pageRedirect: String,
    ) {
        val totalDays = Hours.hoursBetween(
            LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) }),
            LocalDate(BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) })
        ).hours

        // The holiday type's analytics name is used as the booked state, or "null" when there is
        // no current booking.
        val bookedState =
            BookingProvider.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString()
        // The label chooses two slots: "rebook_same_holiday" turns the redirect slot into, for
        // example, "Beach_HPBS_Homepage", and "Find_a_new_destination" does the same to the slot
        // that otherwise holds "booking".
        getAnalyticEntryPoint().analyticHelper().trackWelcomeHomeCustomEvent(
            "page_view",
            "click",
            totalDays.toString(),
            "hpbs",
            pageRedirect,
            label,
            "0",
            if (label == "rebook_same_holiday") "${bookedState}_HPBS_Homepage" else "page_redirect",
            bookedState,
            BookingProvider.getCurrentBooking()?.getBookingStateInConfigString().toString(),
            if (label == "Find_a_new_destination") "${bookedState}_HPBS_Homepage" else "booking",
            AnalyticsUtils.isTradeBooking()
        )
    }

    fun sendTileCustomEvent(
        page: String,
        label: String,
        itemNotification: String = "0",
        bookedState: String
    ) {
        // Same hour count as the other tile events, taken from the current booking's stored and
        // departure dates.
        val totalDays = Hours.hoursBetween(
            LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) }),
            LocalDate(BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) })
        ).hours

        // Sends the same values as sendHPBSTileCustomEvent without the "click" action, through the
        // general custom-event call.
        getAnalyticEntryPoint().analyticHelper().trackCustomEvent(
            "page_view",
            "booking",
            page,
            "page_redirect",
            label,
            "Jet2Flight",
            bookedState,
            totalDays.toString(),
            itemNotification,
            "",
            ""
        )
    }

    fun sendWelcomeHomeTileEvent(
        label: String,
        pageRedirect: String,
    ) {
        val totalDays = Hours.hoursBetween(
            LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) }),
            LocalDate(BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) })
        ).hours

        val bookedState =
            BookingProvider.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString()
        // Mirrors sendHPBSWelcomeHomeTileEvent without the "click" argument, including the same
        // label-dependent slots.
        getAnalyticEntryPoint().analyticHelper().trackCustomEvent(
            "page_view",
            totalDays.toString(),
            "hpbs",
            pageRedirect,
            label,
            "0",
            if (label == "rebook_same_holiday") "${bookedState}_HPBS_Homepage" else "page_redirect",
            bookedState,
            BookingProvider.getCurrentBooking()?.getBookingStateInConfigString().toString(),
            if (label == "Find_a_new_destination") "${bookedState}_HPBS_Homepage" else "booking",
            AnalyticsUtils.isTradeBooking()
        )
    }


    /**
     * This shorter overload derives the event category from the brand through AnalyticsUtils and
     * always reports the action "Click".
     */
    fun sendCustomEvent(brand: String, label: String) {
        getAnalyticEntryPoint().analyticHelper().trackCustomEvent(
            label,
            AnalyticsUtils.getCategorybyHolidayType(brand),
            "Click"
        )
    }


}
