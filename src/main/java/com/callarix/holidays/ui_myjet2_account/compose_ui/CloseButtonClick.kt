package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

/**
 * The top bar's leading button tap: a haptic tick, the close analytics when [data] is given, then
 * onCloseClick(true).
 */
class CloseButtonClick(
    private val hapticFeedback: HapticFeedback,
    private val data: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val onCloseClick: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // The sheet's analytics read the modal name off the data they are given.
        data?.let { handleBottomSheetAnalytics(it.copy(modalName = modalName)) }
        onCloseClick(true)
    }
}
