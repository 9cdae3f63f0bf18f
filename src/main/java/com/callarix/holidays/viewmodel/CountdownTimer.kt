/*
 * Holds a countdown as separate day, hour, minute and second values, each paired with its display
 * label.
 */
package com.callarix.holidays.viewmodel

data class CountdownTimer(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long,
    val daysLabel: String,
    val hoursLabel: String,
    val minutesLabel: String,
    val secondsLabel: String
)
