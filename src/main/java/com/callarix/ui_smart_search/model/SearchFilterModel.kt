/*
 * A Parcelable holder for the filter groups and current category that can sum up each group's
 * selected options for tracking, as a map or as a Bundle.
 */
package com.callarix.ui_smart_search.model

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterModel(
    var searchFilterGroupList: ArrayList<SearchFilterGroup> = arrayListOf(),
    var currentSearchFilterCategory: String? = null
): Parcelable {
    // Each group's header with the analytics texts of its selected options
    fun getSearchTrackingValues(): HashMap<String, String> = searchFilterGroupList.associateTo(HashMap()) { group ->
        group.groupHeader to group.searchFilterItemList.filter { it.isSelected }.joinToString(",") { it.analyticsText }
    }

    /**
     * A group with no selected option gives an empty string, and if two groups share a header, the
     * later group's value replaces the earlier one.
     */
    fun getSearchTrackingValuesBundle(): Bundle = Bundle().apply { getSearchTrackingValues().forEach { (k, v) -> putString(k, v) } }
}
