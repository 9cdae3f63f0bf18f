/*
 * Closed set of the three states a Resource can report.
 */
package com.callarix.base.utils

sealed class Status {
    object LOADING: Status()
    object SUCCESS: Status()
    object ERROR: Status()
}
