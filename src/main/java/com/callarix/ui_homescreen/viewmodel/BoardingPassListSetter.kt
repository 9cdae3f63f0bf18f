/*
 * Stores the given boarding pass data in the view model's boardingPassList value.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.BoardingPassData

fun setBoardingPassList(model: LiveFlightBottomSheetViewModel, data: BoardingPassData) {
    model.boardingPassList.value = data
}
