/*
 * Optional header with a nullable list whose entries may themselves be null.
 */
package com.callarix.ui_homescreen.model

data class ListItemDetail(
    val header: String?,
    val listItems: List<String?>?
)
