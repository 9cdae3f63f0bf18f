/*
 * Contract for a suspend call that loads single-to-single flexible search data.
 */
package com.callarix.ui_smart_search.repo

interface SingleToSingleFlexibleSearchRepo {
    suspend fun getSingleToSingleFlexibleSearchData()
}
