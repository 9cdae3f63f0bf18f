/*
 * Fetches an OSRetireConfig on the IO dispatcher and publishes Loading, then Success or Failure,
 * through read-only LiveData. Theme changes are ignored, so themeHolidayType keeps whatever the
 * base class holds.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.OSRetireConfig
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetRetireOSConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RetireOSViewModel @Inject constructor(
    private val retireOsConfigUseCase: GetRetireOSConfigUseCase
) : BaseViewModel() {

    private val osRetireConfigLiveData = MutableLiveData<Resource<OSRetireConfig?>>()
    val osRetireLiveData: LiveData<Resource<OSRetireConfig?>>
        get() = osRetireConfigLiveData

    fun getConfig() {
        // Posted from the caller's thread before the background work starts; with postValue, a
        // quick result can overwrite Loading before it is delivered.
        osRetireConfigLiveData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val osRetireResponse = retireOsConfigUseCase()
            // A null result becomes Failure with both arguments null, so observers always leave
            // Loading.
            if (osRetireResponse != null) {
                osRetireConfigLiveData.postValue(Resource.Success(osRetireResponse))
            } else osRetireConfigLiveData.postValue(Resource.Failure(null, null))
        }
    }

    /**
     * Overridden as a no-op.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        //don't do anything
    }


}
