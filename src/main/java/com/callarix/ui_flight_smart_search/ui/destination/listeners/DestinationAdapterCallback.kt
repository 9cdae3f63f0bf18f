/*
 * Declares the calls a destination list makes back to its host: it can clear the data, show the
 * footer, toggle a city, draw dividers, scroll, navigate, refresh and send analytics.
 */
package com.callarix.ui_flight_smart_search.ui.destination.listeners

import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

interface DestinationAdapterCallback {

    fun clearDestinationDataList()

    fun showFooterLayout(notEmpty: Boolean)

    fun updateSelectedCity(destinationLevelOne: DestinationLevelOne, checked: Boolean)

    fun drawDivider(size: Int)

    fun scrollToPosition(position: Int, originalPosY: Int, viewHeight: Int)

    fun openDepartureActivity()

    fun updateQueryInfo()

    fun triggerRefresh()

    /**
     * Two sendAnalyticsEvent overloads exist, and they are told apart only by their parameter
     * lists: (String, Boolean) here and four Strings below.
     */
    fun sendAnalyticsEvent(
        region: String,
        isSelect: Boolean,
    )

    fun sendAnalyticsEvent(
        action: String,
        label: String,
        pageReferral: String,
        pageRedirect: String,
    )
}
