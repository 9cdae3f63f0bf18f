/*
 * Same schedule fields, but status is a plain String defaulting to "UNAVAILABLE".
 */
package com.callarix.ui_smart_search.model

class FCPScheduleModelForSharedPref(
    var year: String = "",
    var month: String = "",
    var status: String = "UNAVAILABLE",
    var nights: String = ""
)
