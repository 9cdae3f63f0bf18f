/*
 * Connects the view model's address update flow to this screen's Compose state. It collects the
 * flow with a single PostcodeUpdateCollector, which is given the sheet, postcode text and error
 * flags, the address section, the analytics data and the analytics callback.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class AddressUpdatesCollector(
    private val model: PersonalDetailsViewModel,
    private val showSheet: MutableState<Boolean>,
    private val postcodeText: MutableState<String>,
    private val showErrors: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData,
    private val section: AddressSection,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so it must be
     * called from a coroutine. Every emission goes to the same collector instance built here.
     */
    suspend fun collectUpdates() {
        model.addressUpdatesList.collect(
            PostcodeUpdateCollector(
                showSheet,
                postcodeText,
                showErrors,
                analyticsData,
                section,
                onAnalytics,
                model
            )
        )
    }

}
