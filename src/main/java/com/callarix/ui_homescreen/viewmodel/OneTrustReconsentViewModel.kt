/*
 * Loads the OneTrust reconsent configuration into a state flow. That flow starts with a
 * default-constructed OneTrustReconsentConfig. getConfig runs the use case on the IO dispatcher
 * and replaces the value only when the result is non-null. Observers can read the same state
 * through either public property.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.OneTrustReconsentConfig
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.usecase.OneTrustReconsentConfigUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OneTrustReconsentViewModel @Inject constructor(
    private val useCase: OneTrustReconsentConfigUseCase
) : BaseViewModel() {

    private val _oneTrustReconsentConfigModalStateFlow = MutableStateFlow(OneTrustReconsentConfig())
    /**
     * Exposes the mutable flow itself, so oneTrustReconsentModalData shows whatever is written
     * here.
     */
    val oneTrustReconsentConfigModalStateFlow get() = _oneTrustReconsentConfigModalStateFlow

    private val _oneTrustReconsentModalData = _oneTrustReconsentConfigModalStateFlow.asStateFlow()

    fun getConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val configResponse = useCase()
            // A null response leaves the current value unchanged, whether that is the default or
            // an earlier result.
            configResponse?.let {
                oneTrustReconsentConfigModalStateFlow.value = it
            }
        }
    }

    val oneTrustReconsentModalData = _oneTrustReconsentModalData

    override fun handleTheme(dynamicTheme: HolidayType?) {
        themeHolidayType.postValue(dynamicTheme)
    }
}
