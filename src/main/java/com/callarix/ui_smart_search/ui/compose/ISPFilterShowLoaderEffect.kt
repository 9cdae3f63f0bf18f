package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.MutableState

import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Effect body launched from the filter bottom sheet: shows the loader and clears the view model's
 * disable-loader flag.
 */
internal class ISPFilterShowLoaderEffect(
    private val showLoader: Boolean,
    private val model: InspirationalSearchViewModel,
    private val loaderState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // When showLoader is false nothing changes, so the loader state and the view model flag
        // keep their current values.
        if (showLoader) {
            loaderState.value = true
            model.getShouldDisableLoader().value = false
        }
    }
}
