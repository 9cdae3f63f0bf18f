/*
 * Declares a hook that reports an inbox click, given the page and click text.
 */
package com.callarix.airship.analytics

interface AirshipInboxAnalytics{
    fun sendInboxClickEvent(page:String,clickText:String)
}
