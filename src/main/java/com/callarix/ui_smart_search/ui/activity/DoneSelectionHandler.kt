/*
 * Finishes a destination choice: it hands the activity's selection groups, packed in a
 * CustomDestinationModel, to the static search panel listener, then opens a calendar or closes,
 * and sends analytics last. Each listener call is skipped when no listener is set.
 */
package com.callarix.ui_smart_search.ui.activity

import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType

class DoneSelectionHandler(
    private val keepCalendar: Boolean,
    private val activity: SelectDestinationActivity
) {
    suspend fun run() {
        if (!keepCalendar) {
            SearchBaseActivity.searchPanelListener?.clearCalendarAndNightField()
        }
        SearchBaseActivity.searchPanelListener?.destinationsSelected(
            CustomDestinationModel(
                activity.destinationGroup,
                activity.regionGroup,
                activity.resortGroup,
                activity.airportCodeGroup,
                activity.destinationCodeHashMap,
                activity.holidayTypesGroup
            )
        )
        // A non-empty destinationGroup opens a calendar, the FCP one for holiday type 8; an empty
        // one just finishes the activity.
        if (activity.destinationGroup.isNotEmpty()) {
            if (activity.currentHolidayType == 8) activity.navigateToFcpCalendar() else activity.navigateToCalendar()
        } else {
            activity.finish()
        }
        if (!activity.isInspirationalSearch) {
            // Any ispVersion other than "isp_version_b", null included, reports "control".
            val versionMode = if (activity.ispVersion == "isp_version_b") "variation" else "control"
            val pageName = SharedPrefUtils.getPref("current_page_name", null) ?: ""
            activity.sendISPTouchpointClickEvent(
                versionMode,
                getHolidayType(activity.currentHolidayType).bradNameForAnalytics,
                "done",
                pageName,
                "departureDate"
            )
        }
        activity.sendAnalyticsEvents()
    }
}
