/*
 * Outcome states of an API call, including a neutral RESET state.
 */
package com.callarix.ui_smart_search.util

enum class APICallResult {
    RESET,
    SUCCESS,
    FAILURE
}
