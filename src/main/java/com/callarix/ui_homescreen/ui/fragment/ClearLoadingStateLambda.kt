package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData

/**
 * A side effect function to manage the loading state based on error or customer helper visit data.
 *
 * This function observes the current error state and the customer helper visit data state.
 * If an error is present, the loading state is set to `false`.
 * If there is no error but a valid data is available, the loading state is also set to `false`.
 *
 * @param errorState A [State] holding a [Throwable] error, if any.
 * @param loading A [MutableState] holding a [Boolean] representing the current loading state.
 * @param dataState A [State] holding a [CustomerHelperVisitData] object representing the fetched data.
 */
internal fun ClearLoadingStateLambda(
    errorState: State<Throwable?>,
    loading: MutableState<Boolean>,
    dataState: State<CustomerHelperVisitData?>
) {
    // Only ever clears loading; with neither error nor data, the state is left unchanged.
    when {
        errorState.value != null -> loading.value = false
        // Loading ends on an error or on data, whichever arrives.
        dataState.value != null -> loading.value = false
    }
}
