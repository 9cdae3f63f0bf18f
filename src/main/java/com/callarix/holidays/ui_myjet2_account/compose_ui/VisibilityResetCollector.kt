/*
 * Acts on each false value by clearing passenger editing state, both the local Compose holders and
 * the view model's editing and add-document flags. True values do nothing. This keeps the sheet
 * from reopening with edit state left over from its last use.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityResetCollector(
    private val passengerDetails: MutableState<MyJet2FriendsAndFamilyDetails?>,
    private val model: MyJet2AccountViewModel,
    private val passengerEditingFlag: MutableState<Boolean>,
    private val documentEditingFlag: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // When the sheet is hidden, reset the editing states
        if (!value) {
            // Clearing the details first drops the passenger being edited before the flags that
            // describe the edit are reset.
            passengerDetails.value = null
            model.setPassengerEditing(false)
            model.setPassengerDocEditing(false)
            model.setDocumentEditing(false)
            model.setIsShowAddDocumentSheet(false)
            // Reset source flags
            passengerEditingFlag.value = false
            documentEditingFlag.value = false
        }
    }
}
