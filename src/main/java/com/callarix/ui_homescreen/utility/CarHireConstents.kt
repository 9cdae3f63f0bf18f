/*
 * Defines fixed English labels for car hire extras as compile-time string constants, gathered in
 * one shared object.
 */
package com.callarix.ui_homescreen.utility

object CarHireConstents {
    /**
     * These values are inlined into calling code at compile time, so changing one means
     * recompiling the code that uses it.
     */
    const val CAR_HIRE_DESCRIPTION_CHILD_SEAT = "Child Seat"
    const val CAR_HIRE_DESCRIPTION_BABY_SEAT_INCLUDED = "Baby Seat"
    const val CAR_HIRE_DESCRIPTION_CHILD_BOOSTER_SEAT_INCLUDED = "Child Booster Seat"
    const val CAR_HIRE_DESCRIPTION_GPS = "GPS"
    const val CAR_HIRE_DESCRIPTION_WIFI_ROUTER = "Wi-Fi router"
    const val CAR_HIRE_DESCRIPTION_ADDITIONAL_DRIVER = "Additional Driver"
    const val CAR_HIRE_DESCRIPTION_FULL_PROTECTION_INSURANCE = "Full Protection Insurance"
}
