/*
 * Open base class holding nine analytics strings that all default to empty; every property is
 * open, so subclasses can override any of them.
 */
package com.callarix.ui_smart_search.model

open class BaseAnalyticsModel(
    open val eventName: String = "",
    open val category: String = "",
    open val action: String = "",
    open val label: String = "",
    open val brand: String = "",
    open val page: String = "",
    open val pageReferral: String = "",
    open val pageRedirect: String = "",
    open val hpbsState: String = ""
)
