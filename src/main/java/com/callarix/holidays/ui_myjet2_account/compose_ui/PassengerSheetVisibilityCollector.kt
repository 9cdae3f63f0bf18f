/*
 * Watches the bottom sheet's isVisible through snapshotFlow, which emits again only when that
 * Compose state changes to a different value. Each value goes to a VisibilityResetCollector, which
 * clears editing state when the sheet hides. invoke suspends while the collection runs.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

internal class SheetVisibilityCollector(
    private val sheetState: ModalBottomSheetState,
    private val passengerDetails: MutableState<MyJet2FriendsAndFamilyDetails?>,
    private val model: MyJet2AccountViewModel,
    private val passengerEditingFlag: MutableState<Boolean>,
    private val documentEditingFlag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Reading isVisible inside the snapshotFlow block is what subscribes this flow to changes
        // in the sheet state.
        snapshotFlow { sheetState.isVisible }
            .collect(
                VisibilityResetCollector(
                    passengerDetails = passengerDetails,
                    model = model,
                    passengerEditingFlag = passengerEditingFlag,
                    documentEditingFlag = documentEditingFlag,
                )
            )
    }
}
