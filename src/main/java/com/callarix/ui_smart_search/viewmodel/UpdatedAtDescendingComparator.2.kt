package com.callarix.ui_smart_search.viewmodel

import com.callarix.ui_smart_search.model.SearchData

/**
 * Swapping the arguments orders by updatedAt descending, so the newest searches come first.
 */
class UpdatedAtDescendingComparator<T> : Comparator<SearchData> {
    override fun compare(o1: SearchData, o2: SearchData): Int {
        return compareValues(o2.updatedAt, o1.updatedAt)
    }
}
