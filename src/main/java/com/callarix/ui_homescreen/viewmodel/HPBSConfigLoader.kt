/*
 * Loads the HPBS config in viewModelScope and publishes a Resource to hpbsConfigMappers. The
 * Resource is Success with the response, or Failure with code 0 when the response is null or empty
 * or the call throws.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.ui_homescreen.datasource.Resource
import kotlinx.coroutines.launch

fun HPBSViewModel.hpbsConfigLoader(
    widgetId: String,
    pageType: String,
    productName: String,
    userSourceMarket: String
){
    viewModelScope.launch {
        try {
            val response = configDataUseCase.getHPBSConfig(widgetId, pageType, productName, userSourceMarket)
            if (!response.isNullOrEmpty()) {
                hpbsConfigMappers.value = Resource.Success(response)
                // Called only for a non-empty response, after Success is published.
                getHPBSAllTagsVisibleOnScreen()
            } else {
                hpbsConfigMappers.value = Resource.Failure(0, "Data not found")
            }
        } catch (ex: Exception) {
            hpbsConfigMappers.value = Resource.Failure(0, ex.message)
        }
    }
}
