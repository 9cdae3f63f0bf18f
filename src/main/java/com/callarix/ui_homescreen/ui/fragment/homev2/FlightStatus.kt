/*
 * Enumerates seven flight status values, and declaration order fixes each ordinal.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

enum class FlightStatus {
    ON_TIME,
    DELAYED,
    DIVERTED,
    CANCELLED,
    ARRIVED,
    NEXT_INFO,
    DEPARTED
}
