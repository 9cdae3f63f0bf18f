/*
 * Pairs a BoardingPassData with an integer item position.
 */
package com.callarix.ui_boardingpass.viewmodel

import com.callarix.block_common_models.BoardingPassData

data class DataUpdater(
    val itemPosition: Int,
    val boardingPassData: BoardingPassData
)
