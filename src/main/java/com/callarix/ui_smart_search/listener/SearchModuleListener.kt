package com.callarix.ui_smart_search.listener

interface SearchModuleListener {

    /**
     * Shows the bottom tab of the host app.
     */
    fun showBottomTab()

    /**
     * Opens the home screen of the host app.
     */
    fun openHomeScreen()

    /**
     * Passes the generated search URL to the host app.
     */
    fun searchUrlGenerated(searchUrl: String)
}
