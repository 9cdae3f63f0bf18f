package com.callarix.holidays.ui_myjet2_account.model

// MenuItem Data Class
data class MenuItem(
    val iconResId: Int,
    val menuTitle: String,
    var showDotNotification: Boolean = false,
    var showNewFeature: Boolean = false,
    var showDividerline: Boolean = false
)
