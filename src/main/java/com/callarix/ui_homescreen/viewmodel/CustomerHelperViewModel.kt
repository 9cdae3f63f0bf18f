/*
 * Backs the customer helper screen. It loads visit data and helper config on the IO dispatcher
 * into read-only state flows. It also offers helpers the UI uses to filter, sort and group visits
 * and to build spoken text. Each fetch sets the visit flow and the error flow together, so at most
 * one of them is non-null once a fetch finishes. Sorting, filtering and grouping compare dates as
 * plain strings, so they depend on the date strings sorting in time order.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase
import com.callarix.ui_homescreen.usecase.CustomerHelperDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerHelperViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository?,
    private val customerHelperDataUsecase: CustomerHelperDataUseCase,
    private val getCustomerHelperConfigUseCase: GetCustomerHelperConfigUseCase
) : BaseViewModel() {

    /**
     * Null until a fetch succeeds, and reset to null by any failed fetch.
     */
    private val customerHelperVisitDataFlow = MutableStateFlow<CustomerHelperVisitData?>(null)
    /**
     * Null until getCustomerHelperVisitConfig has run, and also null when the use case returns
     * null.
     */
    private val customerConfigFlow = MutableStateFlow<CustomerHelper?>(null)
    val customerConfigData = customerConfigFlow.asStateFlow()
    val customerHelperVisitData = customerHelperVisitDataFlow.asStateFlow()
    /**
     * Holds the last fetch failure; a successful fetch clears it back to null.
     */
    private val apiErrorFlow = MutableStateFlow<Throwable?>(null)
    val apiError = apiErrorFlow.asStateFlow()


    fun fetchCustomerHelperInfo(hotelId: Int?, bookingReference: String?, dateFrom: String?, dateTo: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The use case takes the booking reference first and the hotel id second, the
                // reverse of this method's parameter order.
                val data = customerHelperDataUsecase(
                    bookingReference,
                    hotelId,
                    dateFrom,
                    dateTo
                )
                // A null response is reported as an IllegalStateException instead of passing
                // silently, and the visit flow is cleared just as it is for a thrown exception.
                if (data == null) {
                    apiErrorFlow.value = IllegalStateException("Customer helper response is null")
                    customerHelperVisitDataFlow.value = null
                } else {
                    customerHelperVisitDataFlow.value = data
                    apiErrorFlow.value = null
                }
            } catch (exception: Exception) {
                apiErrorFlow.value = exception
                customerHelperVisitDataFlow.value = null
            }
        }
    }


     fun shouldShowVisit(visit: com.callarix.block_common_models.customerHelperVisit.Visit): Boolean {
         val now = DateUtils.getCurrentLocalTimeString()
         // A null end date is passed on as an empty string.
         val fifteenMinutesBeforeEnd = DateUtils.subtractMinutesFromDateTime(visit.endDate ?: "", 15) // 0:15 buffer
         // This is a string comparison. A visit ending at 14:00 stays visible until the current
         // time reaches 13:45, provided both strings share one format.
         return now < fifteenMinutesBeforeEnd
    }

    fun sortVisitsByClosestDateTime(visits: List<com.callarix.block_common_models.customerHelperVisit.Visit>?): List<com.callarix.block_common_models.customerHelperVisit.Visit> {
        // Drops the visits that shouldShowVisit rejects, then orders the rest by their start
        // string; a null list gives an empty list.
        return visits
            ?.filter { shouldShowVisit(it) }
            ?.sortedBy { it.startDate }
            ?: emptyList()
    }

    /**
     * For example, A 10:00–11:00, B 10:30–12:00 and C 12:30–13:00 give [[A, B], [C]]. B starts
     * before A's end and stretches the group to 12:00, and C starts after 12:00.
     */
    fun groupOverlappingVisits(visits: List<com.callarix.block_common_models.customerHelperVisit.Visit>): List<List<com.callarix.block_common_models.customerHelperVisit.Visit>> {
        if (visits.isEmpty()) return emptyList()
        val sorted = visits.sortedBy { it.startDate }
        val groups = mutableListOf<MutableList<com.callarix.block_common_models.customerHelperVisit.Visit>>()
        var currentGroup = mutableListOf<com.callarix.block_common_models.customerHelperVisit.Visit>()
        var currentGroupEnd: String? = null

        for (visit in sorted) {
            // A null start sorts first and compares as an empty string.
            val start = visit.startDate ?: ""
            val end = visit.endDate ?: ""
            val groupEnd = currentGroupEnd ?: ""
            // The test is strict, so a visit starting exactly at the group's end joins that group
            // instead of opening a new one.
            if (currentGroup.isEmpty() || start > groupEnd) {
                // Start new group
                if (currentGroup.isNotEmpty()) groups.add(currentGroup)
                currentGroup = mutableListOf(visit)
                currentGroupEnd = visit.endDate
            } else {
                // Overlapping, add to current group
                currentGroup.add(visit)
                // The group end only grows, so a short visit nested inside a longer one does not
                // shrink the window.
                if (end > groupEnd) currentGroupEnd = visit.endDate
            }
        }
        // Flushes the last open group, which the loop never adds itself.
        if (currentGroup.isNotEmpty()) groups.add(currentGroup)
        return groups

    }

      /**
       * Replaces only the final occurrence; for example ("a, b, c", ", ", " and ") gives "a, b and
       * c".
       */
      fun  replaceLast(input: String, oldValue: String, newValue: String): String {
        val lastIndex = input.lastIndexOf(oldValue)
        if (lastIndex < 0) return input // oldValue not found

        return input.substring(0, lastIndex) +
                newValue +
                input.substring(lastIndex + oldValue.length)
    }

      fun getInboundDepartureMinus3Hours(localDepartureDateTime: String?): String? {
        // Null input returns null without calling DateUtils.
        return localDepartureDateTime?.let {
            DateUtils.subtractHoursFromDateTime(it, 3)
        }
    }

     fun formatOpenHoursForAccessibility(openHours: String?): String {
        if (openHours.isNullOrBlank()) return ""
        // Takes the leading run of letters and spaces as the days. If the text starts with a digit
        // nothing matches and the days default to "Monday to Sunday", and that prefix is then not
        // found to remove.
        val daysRegex = Regex("^(Monday to Sunday|[A-Za-z ]+)")
        val daysMatch = daysRegex.find(openHours)
        val days = daysMatch?.value?.trim() ?: "Monday to Sunday"
        val timesString = openHours.removePrefix(days).trim()
        // For "Monday to Friday 09:00 - 17:00, 18:00 - 20:00" the times become "09:00 to 17:00 and
        // 18:00 to 20:00", which splits into two ranges.
        val timeRanges = timesString
            .replace(" - ", " to ")
            .replace("–", " to ")
            .replace("—", " to ")
            .replace(",", " and ")
            .replace("  ", " ")
            .trim()
            .split("and")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // Matches hour ranges written as H, HH, H:MM or HH:MM on either side of "to". Segments
        // without such a range become empty strings.
        val rangeRegex = Regex("(\\d{1,2}:\\d{2}|\\d{1,2}) to (\\d{1,2}:\\d{2}|\\d{1,2})")
        val rangeStrings = timeRanges.mapIndexed { index, r ->
            if (rangeRegex.containsMatchIn(r)) {
                rangeRegex.replace(r) { matchResult ->
                    "${matchResult.groupValues[1]} to ${matchResult.groupValues[2]}"
                }
            } else {
                ""
            }
        }

        // The example above gives "Opening days Monday to Friday, 09:00 to 17:00 18:00 to 20:00".
        return "Opening days $days, ${rangeStrings.joinToString(" ")}"
    }


    /**
     * Written from its caller (the visit slot's spoken agent label): the
     * config's customer helper label, as the slot shows it.
     */
    fun getAgentTextFromVisitData(context: android.content.Context, customerHelper: com.callarix.block_common_models.CustomerHelper?): String =
        customerHelper?.customerHelperText.orEmpty()

    /**
     * Writes the use case result as it is, so a null result clears any earlier config.
     */
    fun getCustomerHelperVisitConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            customerConfigFlow.value = getCustomerHelperConfigUseCase()
        }
    }


    /**
     * The holiday type is ignored here.
     */
    override fun handleTheme(holidayType: HolidayType?) {}

    /**
     * Both booking lookups give null when no repository was injected.
     */
    fun getCurrentBooking() =
        bookingProviderRepository?.currentBooking

    fun getBookingByReference(bookingReference: String): SingleAppBooking? {
        return bookingProviderRepository?.getBookingByBookingReference(bookingReference)
    }


}
