/*
 * Shows the FCP error content from FcpErrorDialogComposable inside a Compose Dialog; a dismiss
 * request calls setShowDialog(false).
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

import com.callarix.block_common_models.FcpCustomErrorConfig
import unnamed.FcpErrorDialogComposable

@Composable
fun FCPFreeHolidayDialog(
    setShowDialog: (Boolean) -> Unit,
    onPopupClick: (String?) -> Unit,
    config:FcpCustomErrorConfig?
) {

    // FcpErrorDialogComposable returns a composable, which is invoked immediately by the trailing
    // ().
    Dialog(
        onDismissRequest = { setShowDialog(false) },
        content = {
            FcpErrorDialogComposable(setShowDialog, onPopupClick, config)()
        }
    )
}
