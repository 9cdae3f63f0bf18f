/*
 * A closed set of three singleton states, so a when-expression covering all three needs no else
 * branch.
 */
package com.callarix.flow_roomdb.module

sealed class FCPCalendarStates {
    object SELECTED : FCPCalendarStates()
    object UNAVAILABLE : FCPCalendarStates()
    object AVAILABLE : FCPCalendarStates()
}
