/*
 * Hilt view model for choosing a destination. It fetches a page of hotel results on the IO
 * dispatcher and exposes them as read-only LiveData. It also keeps one selected HotelDetails in
 * memory, builds a short list of recommended destinations from the popular-destinations data, and
 * forwards theme changes.
 */
package com.callarix.ui_smart_search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AllDestinationModel
import com.callarix.block_common_models.HotelDetails
import com.callarix.block_common_models.HotelModel
import com.callarix.block_common_models.ItemExperience
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.domain.GetHotelDetailsUseCase
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SelectDestinationViewModel @Inject constructor(
    private val hotelDetailsUseCase: GetHotelDetailsUseCase,
) : BaseViewModel() {
    /**
     * Stays null until setHotelDetail is called.
     */
    private var hotelDetail: HotelDetails? = null
    companion object {
        const val TAG = "DestinationViewModel"
    }

    private val hotelModelData = MutableLiveData<HotelModel>()
    /**
     * Exposes the mutable backing field as LiveData so outside code can observe but not post.
     */
    val hotelModel: LiveData<HotelModel>
        get() = hotelModelData

    fun getHotelDetail(): HotelDetails? = hotelDetail

    fun setHotelDetail(hotelDetail: HotelDetails) {
        this.hotelDetail = hotelDetail
    }

    fun clearList() {
        // Clears the current value's list in place without posting, so observers are not notified.
        // It does nothing if no value has been posted yet.
        hotelModelData.value?.results?.clear()
    }

    fun getDestinationHotelDetails(
        query: String,
        departure: String,
        page: Int,
        brand: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hotelModel =
                    hotelDetailsUseCase.invoke(query, departure, page, brand)
                // A null result posts nothing and keeps the previous value, while an exception
                // posts null, so observers must handle null.
                hotelModel?.let {
                    hotelModelData.postValue(it)
                }
            } catch (ex: Exception) {
                hotelModelData.postValue(null)
            }
        }
    }

    fun getRecommendedDestinations(
        allDestinationList: List<AllDestinationModel>,
        regionGroup: HashSet<String>
    ): List<ItemExperience> {
        val destinations = allDestinationList.map { it.destination }.toSet()
        // For example, with 10 popular experiences of which 3 are already in allDestinationList,
        // this returns the first 6 of the remaining 7 in order. Because the sequence is lazy, only
        // those 6 get regionsGroup set. Missing data gives an empty list.
        return AirportsDetailManager.getPopularDestinationsData().first?.content?.items?.asSequence()
            ?.mapNotNull { it.experience }
            ?.filter { it.destinationName !in destinations }
            ?.take(6)
            ?.onEach { it.regionsGroup = regionGroup }
            ?.toList() ?: listOf()
    }

    override fun handleTheme(holidayType: HolidayType?) {
        // postValue lets this be called from any thread.
        themeHolidayType.postValue(holidayType)
    }
}
