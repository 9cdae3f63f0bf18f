/*
 * Holds the state behind a language translator screen. It takes the current booking from the
 * repository once, when the view model is built, and reads the destination language values from
 * shared preferences at the same time. loadLanguageTranslatorConfig fills the translator config
 * flow, which starts as Loading. Camera and gallery permission flags are kept in Compose state.
 * journeyType and leadTimeForAnalytics are worked out again from bookingData on every read, so
 * assigning a new bookingData changes what they return.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.hpbs.HPBSStateTitleModel
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator
import unnamed.daysToDepartureString

@HiltViewModel
class LanguageTranslatorViewModel @Inject constructor(private val hpbsUseCase: HPBSConfigDataUseCase, private val bookingProviderRepository: BookingProviderRepository) : BaseViewModel() {
    var isTranslationScreenReload = false

    private val _hpbsStateTitleFlow: MutableStateFlow<Resource<HPBSStateTitleModel>> = MutableStateFlow(Resource.Loading)
    private val _languageTranslatorFlow: MutableStateFlow<Resource<LanguageTranslatorConfig>> = MutableStateFlow(Resource.Loading)
    /**
     * Read once at construction, whereas getCurrentBooking asks the repository again on every
     * call.
     */
    var bookingData: SingleAppBooking? = bookingProviderRepository.currentBooking
    /**
     * Computed once at construction from the booking reference held at that moment, so assigning
     * bookingData later does not refresh it.
     */
    val destinationLanguageCode: String? =
        SharedPrefUtils.getDestinationLanguageCode(
            "destination_language_codes",
            bookingData?.bookingReference.orEmpty()
        )

    /**
     * Null when the preference has no stored value, because null is the default passed here.
     */
    val destinationLanguage: String? = SharedPrefUtils.getPref(
        "destination_language", null)

    /**
     * Compose state, so composables that read these flags recompose when markCameraRequested,
     * markGalleryRequested or the reset methods change them.
     */
    private val cameraPermissionRequested = mutableStateOf(false)
    private val galleryPermissionRequested = mutableStateOf(false)

    fun markCameraRequested() { cameraPermissionRequested.value = true }
    fun markGalleryRequested() { galleryPermissionRequested.value = true }

    fun getCameraPermissionRequested(): Boolean = cameraPermissionRequested.value
    fun getGalleryPermissionRequested(): Boolean = galleryPermissionRequested.value

    fun resetCameraPermissions() { cameraPermissionRequested.value = false }
    fun resetGalleryPermissions() { galleryPermissionRequested.value = false }

    override fun handleTheme(holidayType: HolidayType?) {

    }
    fun getCurrentBooking() = bookingProviderRepository.currentBooking


    fun getHpbsStateTitleResource(): StateFlow<Resource<HPBSStateTitleModel>> {
        return _hpbsStateTitleFlow
    }
    fun getLanguageTranslator(): StateFlow<Resource<LanguageTranslatorConfig>> {
        return _languageTranslatorFlow
    }

    /**
     * OnTrip, DayOfReturn and InResort give coming_back, and TravelImminent gives going_out. Any
     * other state, including a missing booking, gives both_ways when an inbound flight is found
     * and going_out otherwise. For example, a state outside those four with no flightBookingData
     * makes the let return null, so the result is going_out.
     */
    val journeyType: String
        get()  {
        return when(bookingData?.bookingState) {
            BookingState.OnTrip, BookingState.DayOfReturn, BookingState.InResort -> "coming_back"
            BookingState.TravelImminent -> "going_out"
            else -> {
                if (bookingData?.flightBookingData?.let {
                        it.getInboundFlight()
                    } == null
                ) "going_out" else "both_ways"
            }
        }
    }

    /**
     * Each call launches a new coroutine on the IO dispatcher. The flow is not set back to Loading
     * first, so observers keep the previous result until the new one arrives. A null response
     * becomes Failure with code 0 and "Data not found". A thrown exception becomes Failure with
     * the exception's message, which can be null.
     */
    fun loadLanguageTranslatorConfig(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hpbsUseCase.getLanguageTranslatorConfigData()
                if (response != null) {
                    _languageTranslatorFlow.value = Resource.Success(response)
                }else{
                    _languageTranslatorFlow.value =
                        Resource.Failure(
                            0,
                            errorMessage = "Data not found"
                        )
                }
            } catch (e: Exception) {
                _languageTranslatorFlow.value =
                    Resource.Failure(0, errorMessage = e.message)
            }
        }
    }
    /**
     * Flight bookings measure from the stored booking time to the flight's departure millis, both
     * converted with toLong. Every other holiday type, and a null one, uses the outbound UTC
     * departure from the holiday booking summary.
     */
    val leadTimeForAnalytics: String get(){
        return when (bookingData?.holidayType) {
            HolidayType.Flight -> {
                // A missing booking time falls back to today's date
                val bookedDate = LocalDate(bookingData?.flightBookingData?.bookingStoredTime?.let { Date(it.toLong()) })
                daysToDepartureString(
                    bookingData?.flightBookingData?.departTimeMillis?.let { Date(it.toLong()) },
                    bookedDate)
            }
            else -> {
                // When the outbound departure is missing, the safe call yields a null string, and
                // Joda's DateTime treats null as the current instant, here in UTC.
                DateDifferenceCalculator.daysToDepartureString(DateTime(bookingData?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString(), DateTimeZone.UTC), "toDate(...)", DateUtils)
            }
        }
    }

}
