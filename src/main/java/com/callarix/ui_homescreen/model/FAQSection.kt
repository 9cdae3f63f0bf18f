/*
 * Holds one FAQ block: a title, a description and its ListItemDetail entries.
 */
package com.callarix.ui_homescreen.model

data class FAQSection(
    val title : String,
    val description : String,
    val list: List<ListItemDetail>
)
