package com.callarix.ui_smart_search.ui.activity

/** Written from its caller (CalendarSelectorActivity's error page): the brand preference and its default. */
object Constants {
    const val CURRENT_BRAND = "current_brand"
    const val JET2 = "jet2"
}
