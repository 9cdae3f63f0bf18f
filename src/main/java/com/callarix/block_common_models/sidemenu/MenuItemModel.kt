/*
 * Holds one side-menu entry as an immutable data class whose parameters all have defaults, so it
 * can be built with no arguments.
 */
package com.callarix.block_common_models.sidemenu

/**
 * Both flags default to true, not false; omitting them enables both.
 */
data class MenuItemModel(
    val action: String="",
    val title: String="",
    val sub_title: String="",
    val image_url: String="",
    val tag: String="",
    val  redirect_url: String="",
    val only_holiday: Boolean=true,
    val only_flights: Boolean=true,
    val message: String="",
    val alias: String="",
    val title_without_login: String="",
    val web_url_white_label: String="")
