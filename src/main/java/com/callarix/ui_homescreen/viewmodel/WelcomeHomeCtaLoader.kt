/*
 * Fetches the welcome home CTA config in viewModelScope and writes Success, or Failure with code
 * 0, into hpbsCtaConfigResource.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.ui_homescreen.datasource.Resource
import kotlinx.coroutines.launch

fun HPBSViewModel.welcomeHomeCtaLoader(
    widgetId: String,
    pageType: String
) {
    viewModelScope.launch {
        try {
            val response = configDataUseCase.getHPBSWelcomeHomeCTAConfigData(widgetId, pageType)
            // Only a null response counts as missing here, unlike the HPBS config check, which
            // also treats empty as missing.
            if (response != null) {
                hpbsCtaConfigResource.value = Resource.Success(response)
            } else {
                hpbsCtaConfigResource.value = Resource.Failure(0, "Data not found")
            }
        } catch (ex: Exception) {
            hpbsCtaConfigResource.value = Resource.Failure(0, ex.message)
        }
    }
}
