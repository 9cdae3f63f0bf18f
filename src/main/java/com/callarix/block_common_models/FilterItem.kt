/*
 * Holds one filter option's label, value, optional icons, and accessibility and analytics strings,
 * and is parcelable.
 */
package com.callarix.block_common_models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every property has a default, so FilterItem() is valid: the strings start empty and both icons
 * start null.
 */
@Parcelize
data class FilterItem(
    val text: String = "", val value: String = "",
    val icon: String? = null,
    val whiteIcon: String? = null,
    val accessibility_text: String = "",
    val accessibility_remove_text: String = "",
    val analytics_text: String = "",
    val analytics_remove_text: String = ""
) : Parcelable
