package com.callarix.ui_homescreen.ui.fragment

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.NonBookedStateFragmentBinding
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import java.util.concurrent.TimeUnit

class HomePanelFragment : Fragment() {

    private val homePanelViewModel: HomePanelViewModel by viewModels()

    private var bookingData: BookingData? = null

    private var viewBinding: NonBookedStateFragmentBinding? = null

    private fun updateBookingState(bookingState: BookingState) {
    }

    // Counts down to the holiday in one-second steps and refreshes the booked-state panel
    private fun createCountDownTimer(millisInFuture: Long): CountDownTimer =
        object : CountDownTimer(millisInFuture, 1000L) {
            override fun onFinish() {
                // The panel only refreshes if booking data is present and yields a state.
                // Otherwise the finished countdown stays on screen.
                bookingData?.getBookingState()?.let { bookingState ->
                    updateBookingState(bookingState)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Ticks can keep arriving after the view is destroyed and the binding cleared, so
                // skip the update rather than touch a dead layout.
                val layoutBookedState = viewBinding?.layoutBookedState ?: return
                val unit = TimeUnit.MILLISECONDS
                val days = unit.toDays(millisUntilFinished)
                // Each unit is taken from what remains after the larger ones. For example,
                // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours = unit.toHours(afterDays)
                val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
                val minutes = unit.toMinutes(afterHours)
                val seconds = unit.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes))
                val dayCount = days.toInt()
                layoutBookedState.setProgressDays(dayCount)
                val minuteCount = minutes.toInt()
                layoutBookedState.setProgressMinutes(minuteCount)
                val hourCount = hours.toInt()
                layoutBookedState.setProgressHours(hourCount)
                val secondCount = seconds.toInt()
                layoutBookedState.setProgressSeconds(secondCount)
                val areaName = layoutBookedState.getHomePanelViewModel()
                    ?.getFormattedAreaName(bookingData?.area.toString())
                // The arguments must follow the placeholder order in the string resource: area,
                // days, hours, minutes, seconds.
                layoutBookedState.setCountDownContent(
                    getString(
                        R.string.you_are_going_to_content_description_holiday,
                        areaName,
                        dayCount,
                        hourCount,
                        minuteCount,
                        secondCount
                    )
                )
            }
        }
}
