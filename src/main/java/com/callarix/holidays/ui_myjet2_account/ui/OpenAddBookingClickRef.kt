/*
 * Exposes the fragment's add-booking click handler as a two-argument function, forwarding the
 * caller's coroutine scope and bottom sheet state unchanged to onOpenAddBookingClick.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class OpenAddBookingClickRef(private val fragment: MyJet2BookingsFragment) :
    Function2<CoroutineScope, ModalBottomSheetState, Unit> {
    override fun invoke(coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
        fragment.onOpenAddBookingClick(coroutineScope, modalBottomSheetState)
    }
}
