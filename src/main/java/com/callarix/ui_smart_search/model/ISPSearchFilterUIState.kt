/*
 * Holds one filter entry's header, selection type, text and checked flag; only isChecked needs a
 * value.
 */
package com.callarix.ui_smart_search.model

data class ISPSearchFilterUIState(
    val groupHeaderTitle: String = "",
    val groupSelectionType: String? = "",
    val filterText: String = "",
    val isChecked: Boolean
)
