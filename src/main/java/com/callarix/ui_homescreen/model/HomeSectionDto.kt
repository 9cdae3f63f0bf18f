/*
 * Raw section shape whose type is a plain String and whose items are OfferDto entries.
 */
package com.callarix.ui_homescreen.model

data class HomeSectionDto(
    val type: String,
    val title: String,
    val items: List<OfferDto>
)
