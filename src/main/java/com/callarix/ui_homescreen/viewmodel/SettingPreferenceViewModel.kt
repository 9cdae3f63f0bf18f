/*
 * Fetches PreferenceContent on the IO dispatcher and publishes Loading, then Success, through
 * read-only LiveData. The payload type is nullable, so Success can carry null and observers must
 * handle that case. Theme changes are ignored by this view model.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.PreferenceContent
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetPreferenceAppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SettingPreferenceViewModel @Inject constructor(
    private val preferenceConfigUseCase: GetPreferenceAppConfig
) : BaseViewModel() {

    private val preferenceLiveData = MutableLiveData<Resource<PreferenceContent?>>()
    val preferenceConfigurationDataLiveData: LiveData<Resource<PreferenceContent?>>
        get() = preferenceLiveData

    fun getPreferenceAppConfigDataNew() {
        // Queued with postValue before the launch; if the result is posted before the main thread
        // runs, only the result reaches observers.
        preferenceLiveData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val preferenceContent = preferenceConfigUseCase()
            // A null result posts an empty Success, so observers leave Loading.
            if (preferenceContent != null) {
                preferenceLiveData.postValue(Resource.Success(preferenceContent))
            } else {
                // The type argument is needed because Success of a bare null would not otherwise
                // match the nullable payload type.
                preferenceLiveData.postValue(Resource.Success<PreferenceContent?>(null))
            }
        }
    }

    /**
     * Overridden as a no-op.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        //don't do anything
    }
}
