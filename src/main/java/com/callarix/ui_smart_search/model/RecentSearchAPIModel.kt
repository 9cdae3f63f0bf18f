/*
 * Gson maps one recent-search record: a dateTime string plus its nested search criteria.
 */
package com.callarix.ui_smart_search.model

import com.google.gson.annotations.SerializedName

data class RecentSearchAPIModel(
    @SerializedName("dateTime")
    var dateTime: String? = null,
    @SerializedName("searchData")
    var recentSearchData: RecentSearchData? = RecentSearchData()
)
