/*
 * Moves the sheet to its partially expanded state once, when this effect first enters composition.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
@ExperimentalMaterial3Api
internal fun SheetPartialExpandEffect(sheetState: SheetState) {
    // Because the key is constant, later recompositions never restart this effect.
    LaunchedEffect(true) {
        sheetState.partialExpand()
    }
}
