/*
 * Fetches an RfciConfiguration on the IO dispatcher and publishes it through read-only LiveData.
 * getRFCIAppConfigData posts Loading first, then Success only when the use case returns a value.
 * initData applies the theme through handleTheme.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.RfciConfiguration
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetRFCIAppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RFCIViewModel @Inject constructor(
    private val rfciAppConfigUseCase: GetRFCIAppConfig
) : BaseViewModel() {

    private val rfciConfigLiveData = MutableLiveData<Resource<RfciConfiguration>>()
    val rfciLiveData: LiveData<Resource<RfciConfiguration>>
        get() = rfciConfigLiveData

    fun getRFCIAppConfigData() {
        // Both updates use postValue, so a result posted before the main thread delivers Loading
        // replaces it, and observers see only Success.
        rfciConfigLiveData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val rfciConfiguration = rfciAppConfigUseCase()
            // A null configuration posts nothing, so observers stay on Loading.
            if (rfciConfiguration != null) {
                rfciConfigLiveData.postValue(Resource.Success(rfciConfiguration))
            }
        }
    }

    /**
     * Method to set theme type
     * */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

    fun initData(holidayType: HolidayType?) {
        // Initialising only applies the theme; the configuration still has to be requested.
        handleTheme(holidayType)
    }
}
