package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.customerHelperVisit.Visit
import com.callarix.block_common_models.hpbs.HPBSStateTitleModel
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.liveFlightUpdates.NextInformation
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import com.callarix.ui_homescreen.usecase.TransfersDataUseCase
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utils.BookedStateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HPBSViewModel @Inject constructor(
    val configDataUseCase: HPBSConfigDataUseCase,
    val transfersDataUseCase: TransfersDataUseCase,
    val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {

    /**
     * This is injected after construction. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    val liveFlightUpdates = MutableStateFlow<Resource<LiveFlightUpdateDataModel?>>(Resource.Empty)

    // Result of the live-flights call
    val liveFlightDataFlow = MutableStateFlow<Resource<LiveFlightUpdateResponseItem?>>(Resource.Empty)
    var shouldNotShowNotificationCard = MutableStateFlow(false)
    var closeButtonClicked = MutableStateFlow(false)

    val hpbsStateTitle = MutableStateFlow<Resource<HPBSStateTitleModel?>>(Resource.Empty)
    val languageTranslatorConfig = MutableStateFlow<Resource<LanguageTranslatorConfig?>>(Resource.Empty)
    val transfersCollectionTime = MutableStateFlow<Resource<TransfersCollectionTime?>>(Resource.Empty)

    val cachedFlightFlow = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)

    // Last successful live-flight response, used as a fallback
    val cachedFlightFlow2 = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)

    private val mutableTranslatorSubtitle = MutableLiveData<String>()
    val translatorSubtitle: LiveData<String> = mutableTranslatorSubtitle

    fun shouldShowVisit(visit: Visit): Boolean {
        val currentTime = DateUtils.getCurrentLocalTimeString()
        val visitEndTimeMinus30 = visit.endDate?.let { DateUtils.subtractMinutesFromDateTime(it, 15) } ?: ""
        // This is a lexicographic string comparison. It orders correctly only when both strings
        // share the same fixed-width, most-significant-first format. A null end date gives "", so
        // the visit is never shown.
        return currentTime < visitEndTimeMinus30
    }

    /**
     * Visits that fail shouldShowVisit are dropped first, which includes every null end date. The
     * rest are sorted ascending by end date string, soonest first. A null list gives an empty
     * list.
     */
    fun sortVisitsByClosestDateTime(visits: List<Visit>?): List<Visit> {
        return visits?.filter { shouldShowVisit(it) }
            ?.sortedBy { it.endDate } ?: emptyList()
    }

    /**
     * Calculates date/time comparison details between scheduled and latest flight times.
     *
     * @param scheduledDeparture The initially planned departure date-time string (format: "yyyy-MM-dd'T'HH:mm:ss")
     * @param latestDeparture The most recent/updated departure date-time string (can be null)
     * @param scheduledArrival The initially planned arrival date-time string (format: "yyyy-MM-dd'T'HH:mm:ss")
     * @param latestArrival The most recent/updated arrival date-time string (can be null)
     * @param nextInformation Contains potential next departure/arrival time information (can be null)
     * @param scheduledAirport The initial planned airport code
     * @param latestAirport The updated airport code (can be null)
     * @param status Current flight status
     * @param isDepartureDateTimeTBC Flag indicating if departure date/time is not yet confirmed
     * @param isArrivalDateTimeTBC Flag indicating if arrival date/time is not yet confirmed
     *
     * @return FlightOldNewDateTimes object containing:
     * - Formatted old/new departure dates (null if same)
     * - Formatted old/new arrival dates (null if same)
     * - Formatted old/new departure times (null if same)
     * - Formatted old/new arrival times (null if same)
     * - Boolean flags for date/time/airport changes
     * - Status and TBC flags
     */
    fun updateFlightTimeComparison(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?,
        nextInformation: NextInformation?,
        scheduledAirport: String,
        latestAirport: String?,
        status: String,
        isDepartureDateTimeTBC: Boolean,
        isArrivalDateTimeTBC: Boolean
    ): FlightOldNewDateTimes {
        // Inputs
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            // The input and output formatters both use the default zone. The extracted date and
            // time therefore keep the wall-clock fields of the input string.
            timeZone = TimeZone.getDefault()
        }

        // Effective latest times handling nulls
        val effectiveLatestDeparture = if (latestDeparture.isNullOrEmpty()) scheduledDeparture else latestDeparture
        val effectiveLatestArrival = if (latestArrival.isNullOrEmpty()) scheduledArrival else latestArrival

        // Parse scheduled and latest times
        val scheduledDepartureParsed = scheduledDeparture?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }
        val latestDepartureParsed = effectiveLatestDeparture?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }
        val scheduledArrivalParsed = scheduledArrival?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }
        val latestArrivalParsed = effectiveLatestArrival?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }

        // Reusable formatters
        val dateFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val timeFmt = SimpleDateFormat("HH:mm", Locale.getDefault())

        // Extract dates and times
        val scheduledDepartureDate = scheduledDepartureParsed?.let { dateFmt.format(it) }
        val latestDepartureDate = latestDepartureParsed?.let { dateFmt.format(it) }
        val scheduledDepartureTime = scheduledDepartureParsed?.let { timeFmt.format(it) }
        val latestDepartureTime = latestDepartureParsed?.let { timeFmt.format(it) }

        val scheduledArrivalDate = scheduledArrivalParsed?.let { dateFmt.format(it) }
        val latestArrivalDate = latestArrivalParsed?.let { dateFmt.format(it) }
        val scheduledArrivalTime = scheduledArrivalParsed?.let { timeFmt.format(it) }
        val latestArrivalTime = latestArrivalParsed?.let { timeFmt.format(it) }

        // Comparisons
        val isDepartureDateMatching = scheduledDepartureDate == latestDepartureDate
        val isArrivalDateMatching = scheduledArrivalDate == latestArrivalDate

        val scheduledDepartureDateTime = scheduledDepartureParsed?.time
        val latestDepartureDateTime = latestDepartureParsed?.time
        val scheduledArrivalDateTime = scheduledArrivalParsed?.time
        val latestArrivalDateTime = latestArrivalParsed?.time

        // This compares epoch milliseconds, so it catches time changes on the same date as well.
        val isDepartureDateTimeMatching = scheduledDepartureDateTime == latestDepartureDateTime
        val isArrivalDateTimeMatching = scheduledArrivalDateTime == latestArrivalDateTime

        // A missing latest airport is treated as matching the scheduled one.
        val isAriportCodeMatchingWithAPI =
            latestAirport.isNullOrEmpty() || (scheduledAirport == latestAirport)

        // 45 minutes
        val fiveMinutesInMs = 45 * 60 * 1000L
        // Counts as changed only when the latest departure is more than 45 minutes after the
        // scheduled one. An earlier time never counts, and exactly 45 minutes does not count. For
        // example, 10:00 moved to 10:46 is true, and 10:00 moved to 10:45 is false.
        val isDepartureDateTimeChanged = scheduledDepartureParsed != null && latestDepartureParsed != null &&
                (latestDepartureParsed.time - scheduledDepartureParsed.time) > fiveMinutesInMs

        val isDateTimeTBC = isArrivalDateTimeTBC || isDepartureDateTimeTBC

        // OLD/NEW date fields
        val originalDepDate: String? = if (isDepartureDateMatching) null else scheduledDepartureDate
        val updatedDepDate: String? = if (isDepartureDateMatching) null else latestDepartureDate

        val originalArrDate: String? = if (isArrivalDateMatching) null else scheduledArrivalDate
        val updatedArrDate: String? = if (isArrivalDateMatching) null else latestArrivalDate

        // Times are compared without their dates. A move from 10:00 one day to 10:00 the next
        // leaves both time fields null while the date fields are filled.
        val originalDepTime: String? = if (scheduledDepartureTime != latestDepartureTime) scheduledDepartureTime else null
        val updatedDepTime: String? = if (scheduledDepartureTime != latestDepartureTime) latestDepartureTime else null

        val originalArrTime: String? = if (scheduledArrivalTime != latestArrivalTime) scheduledArrivalTime else null
        val updatedArrTime: String? = if (scheduledArrivalTime != latestArrivalTime) latestArrivalTime else null

        return FlightOldNewDateTimes(
            originalDepartureDate = originalDepDate,
            updatedDepartureDate = updatedDepDate,
            originalArrivalDate = originalArrDate,
            updatedArrivalDate = updatedArrDate,
            originalDepartureTime = originalDepTime,
            updatedDepartureTime = updatedDepTime,
            originalArrivalTime = originalArrTime,
            updatedArrivalTime = updatedArrTime,
            isDepartureDateMatching = isDepartureDateMatching,
            isArrivalDateMatching = isArrivalDateMatching,
            isDepartureDateTimeMatching = isDepartureDateTimeMatching,
            isArrivalDateTimeMatching = isArrivalDateTimeMatching,
            isDepartureDateTimeChanged = isDepartureDateTimeChanged,
            isAriportCodeMatchingWithAPI = isAriportCodeMatchingWithAPI,
            isDateTimeTBC = isDateTimeTBC,
            scheduledArrivalTime = scheduledArrivalTime,
            scheduledDepartureTime = scheduledDepartureTime,
            status = status
        )
    }

    fun updateNotificationClick(isClicked: Boolean) {
        shouldNotShowNotificationCard.value = isClicked
    }

    fun updateNotificationCloseClick(isClicked: Boolean) {
        closeButtonClicked.value = isClicked
    }

    fun updateTranslatorSubtitle(subtitle: String) {
        // Setting the value only when it differs avoids redundant observer callbacks.
        // LiveData.setValue must run on the main thread.
        if (translatorSubtitle.value != subtitle) {
            mutableTranslatorSubtitle.value = subtitle
        }
    }

    /**
     * Returns whatever cachedFlightFlow2 holds, which is null until something assigns it.
     */
    fun updateUIDataFromLastSuccess(): LiveFlightUpdateResponseItem? {
        return cachedFlightFlow2.value
    }

    fun getHPBSConfig(isTradeUser: String, state: String, conditionKey: String, brand: String) {
        // StateFlow values may be set from this IO thread. An exception becomes a Failure whose
        // message may be null.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = configDataUseCase.invoke(isTradeUser, state, conditionKey, brand)
                if (response != null) {
                    hpbsStateTitle.value = Resource.Success(response)
                } else {
                    hpbsStateTitle.value = Resource.Failure(message = "Data not found")
                }
            } catch (e: Exception) {
                hpbsStateTitle.value = Resource.Failure(message = e.message)
            }
        }
    }

    fun getLanguageTranslator_2() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = configDataUseCase.getLanguageTranslatorConfigData();
                if (response != null) {
                    languageTranslatorConfig.value = Resource.Success(response)
                } else {
                    languageTranslatorConfig.value =
                        Resource.Failure(message = "Data not found")
                }
            } catch (e: Exception) {
                languageTranslatorConfig.value = Resource.Failure(message = e.message)
            }
        }
    }

    fun getLiveFlightsUpdateData(booking: SingleAppBooking, isForBoundBound: Boolean?) {
        // The payload is built on the calling thread before the coroutine starts.
        val payload = BookedStateUtils.getFlightDetailsForAPI(booking, isForBoundBound)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeInteractor.getLiveFlightsUpdateAPI(payload)
                if (!response.isNullOrEmpty()) {
                    // Only the first item of the response is used. Its status is capitalised
                    // before caching, so the cache and the emitted value are identical.
                    val flight = response[0].copy(
                        status = CommonUtility.capitalizeFirstLetterFlightStatus(response[0].status)
                    )
                    cachedFlightFlow.value = flight // Cache it here
                    liveFlightDataFlow.value = Resource.Success(flight)
                } else {
                    // On an empty or null response the cache keeps its previous value.
                    liveFlightDataFlow.value = Resource.Failure(200, "Empty response from API")
                }
            } catch (e: Exception) {
                // A null localized message is replaced so the Failure always carries text.
                liveFlightDataFlow.value = Resource.Failure(500, e.localizedMessage ?: "Unknown error")
            }
        }
    }

    fun getTransfersData_2() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null booking reference is passed on unchanged to the use case.
            val activeBookingReference = getBookingData()?.bookingReference
            val transfersData = transfersDataUseCase.invoke(activeBookingReference)
            if (transfersData != null) {
                // Reported errors take precedence even when collection times are present.
                if (transfersData.errors.isNotEmpty()) {
                    transfersCollectionTime.value = Resource.Failure()
                } else {
                    val collectionTime = transfersData.collectionTimes.firstOrNull()
                    // Success requires the first collection time to have non-empty from, to and
                    // meeting point. Later entries are ignored.
                    if (collectionTime != null && collectionTime.collectionTimeFrom.isNotEmpty() && collectionTime.collectionTimeTo.isNotEmpty() && collectionTime.meetingPoint.isNotEmpty()) {
                        transfersCollectionTime.value = Resource.Success(transfersData)
                    } else {
                        transfersCollectionTime.value = Resource.Failure()
                    }
                }
            } else {
                transfersCollectionTime.value = Resource.Failure()
            }
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {}
}
