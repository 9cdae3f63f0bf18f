/*
 * Named toast display durations from one to ten whole seconds, plus an infinite one.
 */
package com.callarix.custom_elements.components.toast

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object Jet2ToastDuration {
    val oneSecond = 1.toDuration(DurationUnit.SECONDS)
    val twoSeconds = 2.toDuration(DurationUnit.SECONDS)
    val threeSeconds = 3.toDuration(DurationUnit.SECONDS)
    val fourSeconds = 4.toDuration(DurationUnit.SECONDS)
    val fiveSeconds = 5.toDuration(DurationUnit.SECONDS)
    val sixSeconds = 6.toDuration(DurationUnit.SECONDS)
    val sevenSeconds = 7.toDuration(DurationUnit.SECONDS)
    val eightSeconds = 8.toDuration(DurationUnit.SECONDS)
    val nineSeconds = 9.toDuration(DurationUnit.SECONDS)
    val tenSeconds = 10.toDuration(DurationUnit.SECONDS)
    /**
     * Duration.INFINITE is greater than any finite duration, so a finite elapsed time never
     * reaches it.
     */
    val infinite = Duration.INFINITE
}
