/*
 * Menu entry pairing the id given to onSelect with its displayed title.
 */
package com.callarix.custom_elements.components.hotel_card

data class MoreMenuItem(
    val id: String,
    val title: String
)
