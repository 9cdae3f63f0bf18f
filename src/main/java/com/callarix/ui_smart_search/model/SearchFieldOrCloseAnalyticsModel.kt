/*
 * Carries the text fields of one analytics event, each defaulting to an empty string so callers
 * can set only what they have.
 */
package com.callarix.ui_smart_search.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SearchFieldOrCloseAnalyticsModel(
        val eventName: String = "",
        val category: String = "",
        val action: String = "",
        val label: String = "",
        val brand: String = "",
        val page: String = "",
        val pageReferral: String = "",
        val typeText: String = ""
)
