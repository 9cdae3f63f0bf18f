/*
 * Describes one offer as four strings: id, image URL, title, subtitle.
 */
package com.callarix.ui_homescreen.model

data class HomeOffersData(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String
)
