/*
 * Carries one menu entry's action, name, image, tags, redirect URL and toggle flag as plain
 * values.
 */
package com.callarix.block_common_models.sidemenu

/**
 * Every field defaults to empty or false, so Kotlin also provides a no-argument constructor.
 */
data class MyJet2HubMenuItem(
    val action: String = "",
    val menu_name: String = "",
    val menu_image_url: String = "",
    val group_tag: String = "",
    val tag_name: String = "",
    val tag: String = "",
    val menu_redirect_url: String = "",
    val menu_tag_toggle: Boolean = false
)
