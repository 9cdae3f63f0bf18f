/*
 * Defines a deeplink API failure key and a maximum attempt count of 3.
 */
package com.callarix.ui_smart_search.exception

internal class ErrorConstants {
    companion object {
        const val DEEPLINK_API_FAILURE = "deeplink_api_failure"

        const val MAX_DEEPLINK_API_ATTEMPT = 3
    }
}
