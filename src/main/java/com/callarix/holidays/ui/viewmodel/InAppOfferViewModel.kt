/*
 * Loads the in-app offers section of the app config on an IO coroutine and publishes it through a
 * read-only state flow that starts as an empty InAppOffers. Nothing loads until
 * getInAppOfferConfig is called, and each call launches a fresh load whose result replaces the
 * current value.
 */
package com.callarix.holidays.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.InAppOffers
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InAppOfferViewModel @Inject constructor(private val mainInteractor: MainInteractor): BaseViewModel() {
    private val inAppOfferState = MutableStateFlow(InAppOffers())
    val inAppOfferData: StateFlow<InAppOffers> = inAppOfferState.asStateFlow()
    fun getInAppOfferConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val androidConfig = mainInteractor.getAppConfig()
            androidConfig.inAppOffers.also {
                // A null offers section becomes a default InAppOffers, so observers always receive
                // a non-null value.
                inAppOfferState.value = it ?:InAppOffers()
            }
        }
    }
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

}
