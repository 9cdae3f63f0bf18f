/*
 * Kind 0 calls a stored function. Kind 1 resets the app chrome and starts a departure countdown
 * for a flights panel. Any other kind passes target to io_2.d. A target of the wrong type for its
 * kind throws ClassCastException.
 */
package unnamed

import com.callarix.block_common_models.SharedEvents
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment
import com.lanvotro.instrument.internal.io_2
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class MultiCaseRunnable(target: Any?, kind: Int) : Runnable {
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun run() {
        when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                return
            }
            1 -> {
                val flightsHomePanelFragment = target as FlightsHomePanelFragment
                // The chrome events are posted before the booking is read, so the back button, app
                // bar, bottom nav, tab 3 and the flight theme apply even when flightBookings is
                // null.
                EventBus.getDefault().post(SharedEvents.ShowBack)
                EventBus.getDefault().post(SharedEvents.ShowAppBar)
                EventBus.getDefault().post(SharedEvents.ShowBottomNav())
                EventBus.getDefault().post(SharedEvents.SetNavTabActive(3))
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Flight))
                val bookingStateInConfigString = flightsHomePanelFragment.flightBookings?.bookingStateInConfigString
                // Countdown setup runs only in the two pre-departure states; a null booking yields
                // a null state and skips it.
                if (bookingStateInConfigString == "pre_departure" || bookingStateInConfigString == "inside_pre_departure") {
                    val now = Date()
                    // Remaining time is departure minus now; for example, a departure 90,000 ms
                    // after now gives 90000, and a past departure gives a negative value.
                    val remainingMillis = flightsHomePanelFragment.flightBookings?.departTimeMillis?.let { it - now.time }
                    flightsHomePanelFragment.viewBinding?.progressDay?.setCustomProgress(
                        0L,
                        flightsHomePanelFragment.resources.getInteger(R.integer.total_days_count)
                    )
                    // With a null departure time the bar is still reset, but no timer is created
                    // or started.
                    if (remainingMillis != null) {
                        val countDownTimer = flightsHomePanelFragment.createCountDownTimer(remainingMillis)
                        flightsHomePanelFragment.countDownTimer = countDownTimer
                        countDownTimer.start()
                    }
                }
                flightsHomePanelFragment.homePanelViewModel.determineBoardingPassCount(
                    true,
                    flightsHomePanelFragment.flightBookings?.bookingReference
                )
                return
            }
            else -> {
                io_2.d(target as io_2)
                return
            }
        }
    }
}
