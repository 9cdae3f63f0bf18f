/*
 * Loads the holiday experience config into a state flow for the UI. Also derives two excursion
 * facts from a booking: the formatted date of the first excursion found and the total number of
 * excursions.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.HolidayExperience
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.usecase.HolidayExperienceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BookedExperienceViewModel @Inject constructor(private val holidayExperienceUseCase: HolidayExperienceUseCase) :
    BaseViewModel() {

    private val excursionsCount = MutableStateFlow(0)
    private val holidayExperienceFlow = MutableStateFlow<HolidayExperience?>(null)
    private val holidayExperienceStateFlow = holidayExperienceFlow.asStateFlow()


    /**
     * Each call replaces the flow value with the use case result, which may be null.
     */
    fun fetchHolidayExperienceConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            holidayExperienceFlow.value = holidayExperienceUseCase.invoke()
        }
    }

    fun getHolidayExperienceState() = holidayExperienceStateFlow

    override fun handleTheme(holidayType: HolidayType?) {
    }

    /**
     * Takes the first excursion of the first summary that has one. A blank or missing date gives
     * null before formatting.
     */
    fun getUpdatedExcursionDate(booking: SingleAppBooking?) =
        booking?.holidayBookingData?.holidaySummaries?.firstNotNullOfOrNull {  it?.excursions?.firstOrNull() }?.date?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { DateUtils.formatDateDayMonthYear(it, "dd MMM yyyy") }

    /**
     * Null summaries or excursion lists count as 0, so summaries with 2 and 3 excursions give 5.
     * The total is stored in excursionsCount and also returned.
     */
    fun updateExcursionsCount(booking: SingleAppBooking?) =
        (booking?.holidayBookingData?.holidaySummaries?.sumOf { it?.excursions?.size ?: 0 } ?: 0)
            .apply {
                excursionsCount.value = this
            }
}
