package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.translate.TranslateLanguage
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {

    @Inject
    lateinit var homeInteractor : HomeInteractor

    private val bookingResource = MutableStateFlow<Resource<SingleAppBooking?>>(Resource.Loading)
    private var languageTranslatorAvailable = MutableStateFlow<Boolean>(false)
    private val destinationLanguageCode = MutableLiveData<String>("")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val mutableTranslatorSubtitle = MutableLiveData<String>("")

    private suspend fun callFlightBookingSummary(booking: SingleAppBooking) {
        bookingResource.update { Resource.Loading }
        // Any missing key field returns here and leaves the state at Loading, which was set just
        // above.
        if (booking.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        try {
            // The hash covers reference, surname and date concatenated in that order. The null
            // check above means the empty-string defaults are never used.
            val response = homeInteractor.getFlightBookingSummary(
                Utils.generateMD5HASH(booking.bookingReference + booking.surname + booking.dobOrdot),
                booking.surname ?: "",
                booking.bookingReference ?: "",
                booking.dobOrdot ?: ""
            )
            // An unsuccessful or empty response is reported as Success with the cached flight
            // booking, which may be null. It is never reported as Failure.
            if (!response.isSuccessful || response.body() == null) {
                // Fall back to the cached flight booking
                bookingResource.update {
                    Resource.Success(
                        bookingProviderRepository.currentBooking?.flightBookingData?.toSingleAppBookingModel()
                    )
                }
                return
            }
            val flightBookingResponse = response.body()
            // If there is no lead passenger, get(0) throws, and the catch below falls back to the
            // cached booking.
            val surName = flightBookingResponse?.passengers
                ?.filter { it?.leadPax == true }
                ?.get(0)
                ?.surName
                .toString()
            val departureDateTimeLocal = flightBookingResponse?.flights
                ?.filter { it?.direction.equals("outBound", ignoreCase = true) }
                ?.get(0)
                ?.departureDateTimeLocal
            // A missing outbound departure makes parse throw, which also ends in the cached
            // fallback. The pattern has no zone, so it is read in the device's default time zone.
            val departureDate = dateTimeFormat.parse(departureDateTimeLocal)
            // Keeps only the day part of the local departure date-time.
            flightBookingResponse?.dateOfTravel = dateFormat.format(departureDate)
            flightBookingResponse?.bookingReference = booking.bookingReference
            flightBookingResponse?.surname = surName
            flightBookingResponse?.departTimeMillis = departureDate?.time
            flightBookingResponse?.scid = booking.scid.toString()
            if (flightBookingResponse != null) {
                homeInteractor.setFlightBookingData(flightBookingResponse)
                bookingResource.update { Resource.Success(flightBookingResponse.toSingleAppBookingModel()) }
            }
        } catch (e: Exception) {
            bookingResource.update {
                Resource.Success(
                    bookingProviderRepository.currentBooking?.flightBookingData?.toSingleAppBookingModel()
                )
            }
        }
    }

    private suspend fun callHolidayBookingSummary(booking: SingleAppBooking) {
        bookingResource.update { Resource.Loading }
        if (booking.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        val bookingRequest = BookingRequest(booking.bookingReference!!, booking.surname!!, booking.dobOrdot!!)
        try {
            val response = homeInteractor.getBookingSummary(bookingRequest)
            // Unlike the flight path, an API failure is reported as Failure with its error code.
            // Only an exception falls back to the cache.
            if (response?.apiSuccess != true || response?.bookingData == null) {
                bookingResource.update { Resource.Failure(response?.errorCode, null) }
                return
            }
            val bookingReference = booking.bookingReference ?: return
            // The result is read back through getBookingDataByBookingReference, not taken from the
            // response body.
            val bookingData = homeInteractor.getBookingDataByBookingReference(bookingReference)
            bookingResource.update { Resource.Success(bookingData?.toSingleAppBookingModel()) }
        } catch (e: Exception) {
            // Fall back to the cached holiday booking
            bookingResource.update {
                Resource.Success(
                    bookingProviderRepository.currentBooking?.holidayBookingData?.toSingleAppBookingModel()
                )
            }
        }
    }

    private fun checkLanguageTranslatorAvailable(fromAllBookings: Boolean?) {
        val translatorHelper = TranslatorHelper()
        // Either the first active booking of all bookings or the current one
        val booking: SingleAppBooking? = if (fromAllBookings == true) {
            val allBooking = bookingProviderRepository.getAllBooking()
            if (allBooking.isEmpty()) {
                null
            } else if (allBooking.size == 1) {
                // A single booking is kept unless it is WelcomeHome. An Expired one is still
                // rejected further down.
                if (allBooking.first().bookingState != BookingState.WelcomeHome) allBooking.first() else null
            } else {
                // With several bookings, the first that is neither WelcomeHome nor Expired is
                // chosen.
                allBooking.filter {
                    it.bookingState != BookingState.WelcomeHome && it.bookingState != BookingState.Expired
                }.firstOrNull()
            }
        } else {
            bookingProviderRepository.currentBooking
        }
        val bookings = bookingProviderRepository.getAllBooking().toList()
        if (bookings.isEmpty()) {
            languageTranslatorAvailable.update { false }
            return
        }
        if (booking?.bookingState == BookingState.WelcomeHome || booking?.bookingState == BookingState.Expired) {
            languageTranslatorAvailable.update { false }
            mutableTranslatorSubtitle.postValue("")
            return
        }
        // Only the first or second booking in the list can enable the translator.
        if (bookings.first().bookingReference == booking?.bookingReference) {
            val languageCode = getDestinationLanguageCode(booking)
            val translateLanguage = languageCode?.let { TranslateLanguage.fromLanguageTag(it) }
            // An unsupported or missing language leaves availability at its previous value.
            if (translateLanguage != null && TranslateLanguage.getAllLanguages().contains(translateLanguage)) {
                destinationLanguageCode.postValue(languageCode.toString())
                SharedPrefUtils.saveMap(
                    "destination_language_codes",
                    booking?.bookingReference ?: "",
                    languageCode ?: ""
                )
                languageTranslatorAvailable.update { true }
            }
        } else {
            if (bookings.size < 2 || bookings[1].bookingReference != booking?.bookingReference) {
                languageTranslatorAvailable.update { false }
                mutableTranslatorSubtitle.postValue("")
                return
            }
            val languageCode = getDestinationLanguageCode(booking)
            if (languageCode == null) {
                languageTranslatorAvailable.update { false }
                mutableTranslatorSubtitle.postValue("")
                return
            }
            destinationLanguageCode.postValue(languageCode)
            SharedPrefUtils.saveMap("destination_language_codes", booking?.bookingReference ?: "", languageCode)
            // Here availability depends on whether the language pack is downloaded, and the
            // callback may arrive later.
            if (bookings.first().bookingState != BookingState.WelcomeHome) {
                translatorHelper.isLanguagePackDownloaded(languageCode) { isDownloaded ->
                    languageTranslatorAvailable.update { isDownloaded }
                }
                return
            }
            languageTranslatorAvailable.update { true }
        }
    }

    private fun getBusInformationConfig(fromAllBookings: Boolean?) {
        // This runs off the main thread, which is why the LiveData fields are set with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            checkLanguageTranslatorAvailable(fromAllBookings)
        }
    }
}
