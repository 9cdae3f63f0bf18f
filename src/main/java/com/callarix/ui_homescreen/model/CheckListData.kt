/*
 * Holds one checklist entry. Every field has a non-null default but is nullable, so callers may
 * still meet null.
 */
package com.callarix.ui_homescreen.model

data class CheckListData(
    val tag: String? = "",
    var title: String? = "",
    var description: String? = "",
    var bookingReference: String? = "",
    val isChecked: Boolean? = false,
    val priority: Int? = 0,
)
