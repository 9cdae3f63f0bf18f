package com.callarix.ui_smart_search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterModel(
    var searchFilterGroupList: ArrayList<SearchFilterGroup> = arrayListOf()
): Parcelable
