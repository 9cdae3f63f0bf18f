/*
 * Fetches the state title config in viewModelScope and sets hpbsStateTitle to Success, or to
 * Failure with code 0 on a null response or a thrown exception.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.ui_homescreen.datasource.Resource
import kotlinx.coroutines.launch

fun HPBSViewModel.stateTitleConfigLoader(
    widgetId: String,
    pageType: String
) {
    viewModelScope.launch {
        try {
            val response = configDataUseCase.getStateTitleConfigData(widgetId, pageType)
            if (response != null) {
                hpbsStateTitle.value = Resource.Success(response)
            } else {
                hpbsStateTitle.value = Resource.Failure(0, "Data not found")
            }
        } catch (ex: Exception) {
            // ex.message may be null, so this Failure can carry no text.
            hpbsStateTitle.value = Resource.Failure(0, ex.message)
        }
    }
}
