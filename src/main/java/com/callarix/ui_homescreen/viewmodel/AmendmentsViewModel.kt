/*
 * Loads HPBS configuration on the IO dispatcher and exposes it as Compose state, which starts as
 * Loading and becomes Success or Failure. Also decides whether to hide the change-accommodation
 * option when departure is close.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_utils.DateUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AmendmentsViewModel @Inject constructor(private val hpbsUseCase: HPBSConfigDataUseCase) :  BaseViewModel() {


    /**
     * Holds a list of lists as the use case returns it, and stays Loading until a getHPBSConfig
     * call finishes.
     */
    private val _hpbsConfigState = mutableStateOf<Resource<ArrayList<ArrayList<HPBSConfigMapper>>>>(Resource.Loading)


    val hpbsConfigResource: State<Resource<ArrayList<ArrayList<HPBSConfigMapper>>>>
    get() = _hpbsConfigState

    /**
     * Each call starts a new load that overwrites the shared state, so the load that finishes last
     * sets the final value.
     */
    fun getHPBSConfig(isTradeUser: String, state: String, conditionKey: String, brand: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hpbsConfig = hpbsUseCase.getHPBSConfig(isTradeUser, state, conditionKey, brand)
                try{
                    val data = hpbsConfig
                    if (data != null) {
                        _hpbsConfigState.value = Resource.Success(data)
                    } else {
                        // A null result becomes Failure with code 0 rather than an empty Success.
                        _hpbsConfigState.value = Resource.Failure(0, "Data not found")
                    }
                } catch (e: Exception) {
                    _hpbsConfigState.value = Resource.Failure(0, e.message)
                }

            } catch (e: Exception) {
                // An exception from the use case becomes Failure with code 0 and the exception's
                // message, which may be null.
                _hpbsConfigState.value = Resource.Failure(0, e.message)
            }
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

    /**
     * Returns true only when the time parses and fewer than 72 hours remain. For example, 48 hours
     * gives true, while 72 hours or an unparseable string gives false.
     */
    fun hideChangeAccommodation(flightDepartureTimes: String?): Boolean{
        val totalHoursToDeparture = DateUtils.convertStringToDate(flightDepartureTimes, "yyyy-MM-dd'T'HH:mm:ss")?.let{
            DateUtils.getHoursToDeparture(it)
        }
        return totalHoursToDeparture != null && totalHoursToDeparture < 72
    }

}
