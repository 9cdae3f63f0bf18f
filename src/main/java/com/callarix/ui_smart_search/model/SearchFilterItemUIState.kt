/*
 * Display state for one search filter option: its group header and selection type, icon, image,
 * text, two Compose modifiers, selection flag and accessibility texts.
 */
package com.callarix.ui_smart_search.model

import androidx.compose.ui.Modifier

data class SearchFilterItemUIState(
    val groupHeader: String = "",
    val groupSelectionType: GroupSelection? = null,
    val choiceIcon: Int,
    val filterImage: String? = "",
    val filterText: String = "",
    val mainLayoutModifier: Modifier,
    val itemRowModifier: Modifier,
    val isSelected: Boolean, val accessibility_text: String = "", val accessibility_remove_text: String = ""
)
