/*
 * Defines the closed set of events a web-view layer can raise to its observers, with most
 * subclasses carrying the strings, flags or model objects a receiver needs to act on. Because the
 * class is sealed, an exhaustive when over JSEvents must handle every subclass, so adding one
 * breaks such whens until they cover it. Subclasses with no data are objects, so each is one
 * shared instance that receivers can match by identity rather than by type.
 */
package com.callarix.ui_webviewkit.event

import com.callarix.block_common_models.recent_viewed.FlightSearchData
import com.callarix.block_common_models.recent_viewed.HolidaySearchData
import com.callarix.flow_storage.mapper.SingleAppBooking

sealed class JSEvents {

    class ShowSmartSearch(val holidayType: String, val eventData: String) : JSEvents()

    class PLFSuccess(val json: String, val holidayName: String) : JSEvents()

    class EditSearchEvent(val holidayType: String, val eventData: String) : JSEvents()

    /**
     * Every field is nullable, so a receiver must cope with any detail being absent.
     */
    class RecentViewedMoreInfo(
        val holidayDetailsUrl: String?,
        val hotelImage: String?,
        val name: String?,
        val area: String?,
        val region: String?,
        val resort: String?,
        val ourRating: String?,
        val tripAdvisorRating: String?,
    ) :
        JSEvents()

    class ShareHolidayEvent(val eventData: String) : JSEvents()

    class FlightsMMBLoginEvent(
        val bookingReference: String,
        val leadPassengerSurname: String,
        val departureDate: String,
    ) : JSEvents()

    class FlightDateChangeEvent(
        val bookingReference: String,
        val passengerSurname: String,
        val dateOfTravel: String,
    ) : JSEvents()

    class MMBLoginEvent(
        val bookingReference: String,
        val passengerSurname: String,
        val dateOfBirth: String,
    ) : JSEvents()

    class HolidayDateChangeEvent(
        val bookingReference: String,
        val passengerSurname: String,
        val dateOfBirth: String,
    ) : JSEvents()

    /**
     * The fields declared with var can be reassigned after construction; the two
     * live-flight-update flags are nullable Booleans defaulting to false, so a check should
     * compare with true rather than assume a non-null value.
     */
    class NavigateToFlight(
        var bookingRef: String?,
        var holidayName: String,
        var navigationFrom: String,
        val isBoardingPassFromLiveFlightUpdate: Boolean? = false,
        val isCheckInFromLiveFlightUpdate: Boolean? = false,
    ) : JSEvents()

    /**
     * Carries the same two nullable flags as NavigateToFlight, both false unless a caller passes
     * them.
     */
    class DownloadBoardingPassEvent(
        val json: String,
        val holidayName: String,
        val isBoardingPassFromLiveFlightUpdate: Boolean? = false,
        val isCheckInFromLiveFlightUpdate: Boolean? = false,
    ) : JSEvents()

    class NavigateToHome(var navigationFrom: String) : JSEvents()
    class UpdateFlightBookingTime(var bookingReference: String) : JSEvents()
    class UpdateBookingTime(var bookingReference: String) : JSEvents()
    class CancelBookingEvent(val bookingRef: String) : JSEvents()

    class OpenUrlInApp(val url: String) : JSEvents()
    object OpenHolidayHPBS : JSEvents()
    class MyJet2HolidayBooking(
        var bookingReference: String?,
        var surname: String?,
        var birthDate: String?,
    ) : JSEvents()

    class MyJet2BookingDetails(
        var bookingRef: String?,
        var surname: String?,
        var dateOfBirth: String?,
        var departureDate: String?,
    ) : JSEvents()

    class MyJet2FlightBooking(
        var bookingReference: String?,
        var surname: String?,
        var departureDate: String?,
    ) : JSEvents()

    /**
     * isFlightBooking defaults to false when a caller omits it, and all three string fields may be
     * null.
     */
    class MyJet2ManageMyBooking(
        var bookingReference: String?,
        var surname: String?,
        var birthDateOrDepartureDate: String?,
        var isFlightBooking: Boolean = false,
    ) : JSEvents()

    class PassengerDetailsLoadedForFlight(val isPaxModelVisible: Boolean) : JSEvents()
    object openPLFForm:JSEvents()
    class GAPageView(val pageName: String, val url: String) :JSEvents()
    object WebCrossCellDialog:JSEvents()
    object WebCrossCellErrorDialog:JSEvents()
    object RedirectToPLF:JSEvents()
   /**
    * Only isBookingConfirmation is required; url and bookingStagePath may be null.
    */
   class ResetCrossSellTimer(val url: String?, val bookingStagePath: String?, val isBookingConfirmation: Boolean):JSEvents()
    class BookingConfirmationPage(val singleAppBooking: SingleAppBooking?) : JSEvents()
    class DeleteRecentHoliday(val holidaySearchData: HolidaySearchData?) : JSEvents()
    /**
     * The list itself may be null as well as empty, so receivers need to handle both before
     * iterating.
     */
    class DeleteRecentHolidays(val holidaySearchDatas: List<HolidaySearchData>?) : JSEvents()
    class SelectedHoliday(val holidaySearchData: HolidaySearchData?) : JSEvents()
    class SelectedFlight(val flightSearchData: FlightSearchData?) : JSEvents()
    class RemoveRecentFlight(val flightSearchData: FlightSearchData?) : JSEvents()
}
