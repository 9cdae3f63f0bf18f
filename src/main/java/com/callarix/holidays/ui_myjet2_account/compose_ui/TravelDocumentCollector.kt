/*
 * Copies every emitted travel document, including null, into a Compose state so the UI recomposes
 * with the latest value.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.TravelDocument
import kotlinx.coroutines.flow.FlowCollector

class TravelDocumentCollector(
    val state: MutableState<TravelDocument?>
) : FlowCollector<TravelDocument?>{
    override suspend fun emit(value: TravelDocument?) {
        state.value = value
    }
}
