/*
 * Holds one titled group of filter items, together with its selection type and URL key, as a
 * Parcelable value.
 */
package com.callarix.ui_smart_search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterGroup(
    val groupHeader: String,
    val groupSelectionType: GroupSelection,
    val groupUrlKey: String,
    val searchFilterItemList: ArrayList<SearchFilterItemData>,
) : Parcelable
