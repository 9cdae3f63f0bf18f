/*
 * Suspend tasks that take the view model as a parameter, reach storage and the network through its
 * webViewRepo, and report only by posting to its live data, so they can run off the main thread.
 * Both loaders follow one path: progress is switched on and the lookup runs. A usable booking is
 * patched with the caller's inputs, stored, and posted as Success. An unusable one is posted with
 * optionSelected to the error live data, and an exception is posted as Failure.
 */
package com.callarix.ui_webviewkit.viewmodel

import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.recent_viewed.HolidaySearchData
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_webviewkit.utils.Resource

// The view model's background tasks, run from its coroutines.

/** Looks a holiday booking up; a found one is stored and posted, else the response goes to the error live data. */
suspend fun BookingSummaryLoader(
    bookingReference: String, surname: String, dateOfBirth: String, viewModel: WebViewViewModel, isMyJet2: Boolean,
    optionSelected: String, bookingType: String, isShowHPBSPage: Boolean, isFromConfirmationCTA: Boolean
) {
    viewModel.isProgress.postValue(true)
    try {
        val response = viewModel.webViewRepo.getBookingSummary(BookingRequest(bookingReference, surname, dateOfBirth))
        // A failed status, a missing body and a body without bookingData all take the error path,
        // which receives the raw response.
        val bookingData = if (response.isSuccessful) response.body()?.bookingData else null
        if (bookingData != null) {
            // The caller's date of birth and surname overwrite the returned values before storing,
            // so the stored booking holds what was entered.
            bookingData.dateOfBirth = dateOfBirth
            bookingData.surname = surname
            viewModel.webViewRepo.setBookingData(bookingData, isMyJet2)
            viewModel.bookingSummaryData.postValue(Resource.Success(bookingData))
        } else {
            viewModel.holidayErrorLiveData.postValue(Pair(optionSelected, response))
        }
    } catch (e: Exception) {
        Jet2Log.e(e.stackTraceToString())
        viewModel.bookingSummaryData.postValue(Resource.Failure(null, e.message))
    }
    // This sits outside the try, so progress clears after success, error and exception alike.
    viewModel.isProgress.postValue(false)
}

/** Looks a flight-only booking up (signed with the booking hash); split and group bookings count as errors. */
suspend fun FlightBookingSummaryLoader(
    viewModel: WebViewViewModel, bookingReference: String, surname: String, departureDate: String,
    isShowHPBS: Boolean, isFromNativeBookings: Boolean, isMyJet2: Boolean, optionSelected: String,
    bookingType: String, isFromConfirmationCTA: Boolean
) {
    viewModel.isProgress.postValue(true)
    try {
        // The hash is the MD5 of reference, surname and departure date joined in that order with
        // no separator, so any change in their case or format changes it.
        val response = viewModel.webViewRepo.getFlightBookingSummary(
            Utils.generateMD5HASH(bookingReference + surname + departureDate), surname, bookingReference, departureDate
        )
        val body = response.body()
        // A successful response with a split or group booking type still goes to the error path
        // with the response, like HTTP failures and empty bodies.
        if (!response.isSuccessful || body == null || body.bookingType == "split" || body.bookingType == "group") {
            viewModel.flightErrorLiveData.postValue(Pair(optionSelected, response))
        } else {
            body.bookingReference = bookingReference
            body.surname = surname
            body.dateOfTravel = departureDate
            viewModel.webViewRepo.setFlightBookingData(body, isMyJet2)
            viewModel.flightBookingSummaryData.postValue(Resource.Success(body))
        }
    } catch (e: Exception) {
        Jet2Log.e(e.stackTraceToString())
        viewModel.flightBookingSummaryData.postValue(Resource.Failure(null, e.message))
    }
    viewModel.isProgress.postValue(false)
}

/** Deletes the booking from the database and from the bookings the app holds. */
suspend fun BookingRemover(viewModel: WebViewViewModel, bookingRef: String?, isFlight: Boolean, allBookings: ArrayList<SingleAppBooking>) {
    // The provider list is replaced by a filtered copy of the allBookings argument, not of its
    // current value, and only when the delete reports true. A null bookingRef drops the entries
    // whose reference is null.
    if (viewModel.webViewRepo.removeBookingData(bookingRef, isFlight)) {
        BookingProvider.allBooking = ArrayList(allBookings.filter { it.bookingReference != bookingRef })
    }
}

/** Keeps a holiday the user looked at in the recently-viewed list, with the hotel's details. */
suspend fun RecentHolidaySaver(
    holidayRecentViewed: HolidaySearchData, holidayDetailsUrl: String?, hotelImage: String?, name: String?,
    area: String?, region: String?, resort: String?, ourRating: String?, tripAdvisorRating: String?,
    viewModel: WebViewViewModel
) {
    val now = System.currentTimeMillis()
    holidayRecentViewed.holidayDetailsUrl = holidayDetailsUrl
    holidayRecentViewed.hotelImage = hotelImage
    holidayRecentViewed.name = name
    holidayRecentViewed.area = area
    holidayRecentViewed.region = region
    holidayRecentViewed.resort = resort
    // Text that does not parse as a float, such as "N/A", becomes null rather than throwing.
    holidayRecentViewed.ourRating = ourRating?.toFloatOrNull()
    holidayRecentViewed.tripAdvisorRating = tripAdvisorRating?.toFloatOrNull()
    holidayRecentViewed.updatedAt = now
    viewModel.webViewRepo.updateRecentViewedData(
        RecentViewedModel(holidaySearchData = holidayRecentViewed, createdAt = now, lastViewed = now)
    )
}
