package unnamed

import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment

/**
 * Written from its caller (the flight search's resume-popup check, 50 ms later): as the other
 * search web views do then, marks the flight search as resumed, so its theme and cross-sell timer
 * events pass from then on.
 */
class DelayedPopupRunnable : Runnable {
    override fun run() {
        SearchFlightWebViewFragment.getInstance()?.isFragmentResumed = true
    }
}
