package com.callarix.block_common_models.sidemenu

import com.callarix.block_common_models.SubLinks

/**
 * Both only_holiday and only_flights default to true. The var fields count in equals and hashCode,
 * so changing one changes the item's hash.
 */
data class SideMenuItem(
    val section: String = "",

    val title: String = "",

    val sub_title: String = "",

    val action: String = "",

    val image_url: String = "",

    val tag: String = "",

    val redirect_url: String = "",

    var itemType: SideMenuItemType = SideMenuItemType.Title,

    var headerItem : List<SideMenuItem> = emptyList(),

    var subLinks: List<SubLinks> = emptyList(),

    var holidayCopyrightText: String? = "",

    var flightCopyrightText: String? = "",

    val only_holiday: Boolean = true,

    val only_flights: Boolean = true,

    val alias: String = "",

    var isAlias: Boolean = false,

    val title_without_login: String = "",

    val web_url_white_label: String = ""
) {
    /** Written from its caller (the side menu's boarding-pass count): a label set on the item after it is built. */
    var header: String = ""
}
