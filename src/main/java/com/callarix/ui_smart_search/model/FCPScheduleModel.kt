/*
 * Pairs a year and month with a calendar state and a nights value; status starts UNAVAILABLE.
 */
package com.callarix.ui_smart_search.model

import com.callarix.flow_roomdb.module.FCPCalendarStates

data class FCPScheduleModel(
    var year: String = "",
    var month: String = "",
    var status: FCPCalendarStates = FCPCalendarStates.UNAVAILABLE,
    var nights: String = ""
)
