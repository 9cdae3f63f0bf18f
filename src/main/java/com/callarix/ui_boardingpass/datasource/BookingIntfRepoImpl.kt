/*
 * Serves the boarding-pass module's booking data from two sources: local storage, and a
 * BookingRepo built here from the same storage and API client. Checklist and app-config reads turn
 * stored JSON strings into models with Gson. Booking and flight summaries, flight booking data and
 * booking removal go through BookingRepo. Boarding passes and deletions go straight to storage.
 * Every method suspends, so callers run it from a coroutine.
 */
package com.callarix.ui_boardingpass.datasource

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo
import com.callarix.ui_boardingpass.datasource.repo.BookingRepo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response

/** Written from its callers (BookingModule.providesBookingIntfRepoImpl): storage and API through BookingRepo. */
class BookingIntfRepoImpl(
    private val storage: StorageIntf,
    bookingClientAPI: BookingClientAPI
) : BookingIntfRepo {
    /**
     * Built here from the injected storage rather than passed in, so BookingRepo works on the same
     * storage instance that this class reads directly.
     */
    private val bookingRepo = BookingRepo(bookingClientAPI, storage)

    override suspend fun getChecklistByBookingReference(bookingRef: String): ArrayList<PreDefinedChecklist>? =
        storage.getChecklistByBookingReference(bookingRef)?.checklistData?.let {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // PreDefinedChecklist objects rather than plain maps. The result is null when no
            // record or no checklistData is stored for the reference.
            ArrayList(Gson().fromJson<List<PreDefinedChecklist>>(it, object : TypeToken<List<PreDefinedChecklist>>() {}.type))
        }

    override suspend fun deleteInteractiveChecklistConfig() = storage.deleteInteractiveChecklistConfig()

    override suspend fun deleteChecklistByBookingReference(bookingRef: String): Boolean? =
        storage.deleteChecklistByBookingReference(bookingRef)

    override suspend fun getBookingSummary(bookingRequest: BookingRequest): BookingResponse? =
        bookingRepo.getBookingSummary(bookingRequest)

    override suspend fun getFlightBookingSummary(
        bookingHeader: String, surname: String, bookingReference: String, dateOfTravel: String
    ): Response<FlightBookingResponse> =
        bookingRepo.getFlightBookingSummary(bookingHeader, surname, bookingReference, dateOfTravel)

    override suspend fun removeBookingData(bookingReference: String?, isFlight: Boolean): Boolean? =
        bookingRepo.removeBookingData(bookingReference, isFlight)

    override suspend fun getBoardingPassData(): List<BoardingPassData>? = storage.getBoardingPassData()

    /**
     * A missing config record or a null apiValue gives null; otherwise the stored JSON string
     * becomes one ConfigAndroid.
     */
    override suspend fun getAppConfig(): ConfigAndroid? =
        storage.getAppConfig()?.apiValue?.let { Gson().fromJson(it, ConfigAndroid::class.java) }

    override suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse) =
        bookingRepo.setFlightBookingData(flightBookingResponse)

    override suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData? =
        storage.getBoardingPassDataByBookingReference(bookingReference)
}
