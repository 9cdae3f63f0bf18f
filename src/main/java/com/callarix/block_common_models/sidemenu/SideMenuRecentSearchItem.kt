/*
 * Holds one saved side-menu search keyword, its save time and a mutable day count.
 */
package com.callarix.block_common_models.sidemenu

data class SideMenuRecentSearchItem(
    val keyword: String = "",
    val savedAt: Long = 0,
    var elapsedDays: Int = 0,
)
