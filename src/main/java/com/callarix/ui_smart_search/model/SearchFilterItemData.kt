/*
 * Carries one filter item's id, images, label, value and selection state, with paired
 * accessibility and analytics texts for selecting and removing it.
 */
package com.callarix.ui_smart_search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only mutable field, so an item's selection can be toggled in place.
 */
@Parcelize
data class SearchFilterItemData (
    val id: Int,
    val filterImage: String? = "",
    val filterWhiteImage: String? = "",
    val filterText: String = "",
    val filterValue: String = "",
    var isSelected: Boolean = false,
    val accessibility_text: String = "",
    val accessibility_remove_text: String = "",
    val analyticsText: String = "",
    val analyticsRemoveText: String = ""
) : Parcelable
