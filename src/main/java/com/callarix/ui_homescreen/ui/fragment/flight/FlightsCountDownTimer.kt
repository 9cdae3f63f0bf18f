/*
 * Runs a one-second countdown to a flight and writes the time left into the fragment's view
 * binding. Each tick splits the remaining milliseconds into days, hours, minutes and seconds. It
 * also builds an accessibility sentence from those parts and the destination's formatted area
 * name.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import android.os.CountDownTimer
import com.callarix.ui_homescreen.R
import java.util.concurrent.TimeUnit

class FlightsCountDownTimer(millisInFuture: Long, private val fragment: FlightsHomePanelFragment) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // If the fragment has no binding when a tick arrives, that tick updates nothing.
        fragment.viewBinding?.let { viewBinding ->
            var diff = millisUntilFinished
            // Each unit is taken from what is left after the larger units are removed. For
            // example, 90,061,000 ms gives 1 day, leaving 3,661,000 ms. That gives 1 hour, then 1
            // minute, then 1 second.
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            diff -= TimeUnit.DAYS.toMillis(days)

            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            diff -= TimeUnit.HOURS.toMillis(hours)

            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            diff -= TimeUnit.MINUTES.toMillis(minutes)

            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            diff -= TimeUnit.SECONDS.toMillis(seconds)

            viewBinding.progressDays = days.toInt()
            viewBinding.progressHours = hours.toInt()
            viewBinding.progressMinutes = minutes.toInt()
            viewBinding.progressSeconds = seconds.toInt()

            // If the view model is absent, the area name is null and is still passed into the
            // string.
            val flightRegionName =
                fragment.homePanelViewModel?.getFormattedAreaName(fragment.flightBookings?.destination.toString())
            viewBinding.accessibilityCountDownContentTitle = fragment.getString(
                R.string.you_are_going_to_content_description_flight,
                flightRegionName,

                days.toInt(),
                hours.toInt(),
                minutes.toInt(),
                seconds.toInt()
            )
        }
    }

    override fun onFinish() {

    }
}
