/*
 * Contract for reporting a tap on a side menu item with its brand and menu type; whiteLabelUrl
 * defaults to empty.
 */
package com.callarix.holidays.utils

import com.callarix.block_common_models.sidemenu.SideMenuItem

interface SideMenuAnalytics {
    fun sendAnalyticsEvent(
        sideMenuItem: SideMenuItem,
        brand: String,
        menuType: Int,
        whiteLabelUrl: String = ""
    )
}
