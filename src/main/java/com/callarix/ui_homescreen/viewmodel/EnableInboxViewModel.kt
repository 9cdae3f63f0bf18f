/*
 * Loads the privacy info config for the inbox-enabling modal on the IO dispatcher and exposes it
 * as a state flow that is never null. A default-constructed config serves as the start value and
 * as the fallback.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.GetPrivacyInfoConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EnableInboxViewModel @Inject constructor(
    private val getPrivacyInfoConfig: GetPrivacyInfoConfig
) : BaseViewModel() {
    private val inboxEnableModalFlow = MutableStateFlow(PrivacyInfoConfig())
    val inboxEnableModalData = inboxEnableModalFlow.asStateFlow()
  fun getInboxModalConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null use case result resets the flow to a fresh default instead of keeping the
            // previous config.
            inboxEnableModalFlow.value = getPrivacyInfoConfig() ?: PrivacyInfoConfig()
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {
        // Unlike the other view models here, this one forwards the holiday type to the inherited
        // theme holder.
        themeHolidayType.postValue(holidayType)
    }
}
