/*
 * Mutable holder for one item's text, icons, counts, links and flags, with equality and copy
 * generated because it is a data class.
 */
package com.callarix.ui_homescreen.model

/**
 * Callers must supply webUrl, flightWebUrl, tradeWebUrl and action, the only parameters without
 * defaults; the nullable fields start as null, except essentialType, which starts as an empty
 * string.
 */
data class EssentialData(
    var title: String = "",
    var description: String = "",
    var holidayIcon: String = "",
    var flightIcon: String = "",
    var count: Int = 0,
    var checkedInBagsCount: Int = 0,
    var maxCount: Int = 0,
    var isTrade: Boolean = false,
    var essentialType: String? = "",
    var webUrl: String,
    var flightWebUrl: String,
    var tradeWebUrl: String,
    var action: String,
    var isExpandable: Boolean = false,
    var viewCtaUrl : String? = null,
    var contentDescription: String = "",
    var webUrlWhiteLabel : String? = null,
    var viewAddCta : String? = null,
)
