/*
 * Keeps the latest non-empty document type list in Compose state, so an empty emission leaves the
 * previous list in place.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.DocumentType
import kotlinx.coroutines.flow.FlowCollector

class DocumentTypesCollector<T>(private val documentTypes: MutableState<ArrayList<DocumentType>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-list emission throws here, and element types are never checked.
        val data = value as kotlin.collections.ArrayList<*>
        if (data.isNotEmpty()) {
            this.documentTypes.value = value as ArrayList<DocumentType>
        }
    }

}
