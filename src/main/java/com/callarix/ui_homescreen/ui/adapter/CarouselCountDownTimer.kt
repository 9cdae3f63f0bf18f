/*
 * Runs a saved-booking card's countdown, ticking once per second until the time given runs out.
 * Each tick splits the remaining time into whole days and hours. It writes them to the binding and
 * the spoken title, then has the adapter refresh the card's accessibility. When the countdown
 * finishes, the adapter works out the countdown state again for this holder.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.os.CountDownTimer
import android.view.View
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import java.util.concurrent.TimeUnit

internal class CarouselCountDownTimer(
    private val binding: CarouselContentItemLayoutBinding,
    private val item: CarouselContentItem,
    private val adapter: CarouselContentAdapter,
    private val holder: CarouselContentAdapter.CarouselContentViewHolder,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Hides the progress view's children from accessibility on every tick, while the content
        // title set below carries the countdown text.
        binding.layoutSavedBooking.ccProgressDays.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        val diff = millisUntilFinished
        // The split truncates. For 90,000,000 ms it gives 1 day (86,400,000 ms), then 1 hour from
        // the 3,600,000 ms left, and minutes and seconds are dropped.
        val ccDays = TimeUnit.MILLISECONDS.toDays(diff)
        val ccHours =
            TimeUnit.MILLISECONDS.toHours(diff - TimeUnit.DAYS.toMillis(ccDays))
        TimeUnit.HOURS.toMillis(ccHours)

        binding.layoutSavedBooking.run {
            progressDays = ccDays.toInt()
            progressHours = ccHours.toInt()
            accessibilityCountDownContentTitle = String.format(
                "%s",
                binding.root.context.getString(
                    R.string.save_booking_content_description,
                    item.title,
                    item.holidayType?.brandName,
                    ccDays.toInt(),
                    ccHours.toInt(),
                    item.subtitle
                )
            )
        }

        adapter.setAccessibilitySavedBookingCard(binding, item, ccDays.toInt(), ccHours.toInt())
    }

    override fun onFinish() {
        adapter.determineCountdownState(item, binding, holder)
    }
}
