/*
 * Callback through which the search module hands a generated search URL to its host.
 */
package com.callarix.ui_flight_smart_search.listener

interface SearchModuleListener {
    fun searchUrlGenerated(searchUrl: String)
}
