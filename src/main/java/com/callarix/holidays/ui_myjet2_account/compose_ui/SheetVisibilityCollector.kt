/*
 * Turns a snapshot-read Boolean for the sheet into a flow and hands each value to
 * SheetVisibilityEmitter.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.Flow
import unnamed.BusyDialogProvider

suspend fun sheetVisibilityCollector(
    sheetState: ModalBottomSheetState,
    viewModel: MyJet2AccountViewModel,
    pageReferral: String
) {
    val sheetState2 = sheetState
    // snapshotFlow emits the block's first result and after that only results that differ from the
    // previous one, so equal consecutive reads never reach the emitter twice.
    val myJet2AccountViewModel = viewModel
    (snapshotFlow(BusyDialogProvider(sheetState2, 0)) as Flow<Boolean>)
        .collect(SheetVisibilityEmitter(myJet2AccountViewModel, pageReferral))
}
