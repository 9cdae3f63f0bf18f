/*
 * When run, picks a navigation tab index from where the fragment was opened and passes it with the
 * default EventBus to AfterEachMethodInterceptor.postNavTabActive.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment
import org.greenrobot.eventbus.EventBus

class LiveFlightEventPoster(
    private val fragment: LiveFlightBottomSheetFragment
) : Runnable {

    override fun run() {
        val defaults: EventBus
        val tabIndex: Int
        // Only an exact true gives tab 0; false or a null fromHomeScreen give tab 3.
        if (fragment.fromHomeScreen == true) {
            defaults = EventBus.getDefault()
            tabIndex = 0
        } else {
            defaults = EventBus.getDefault()
            tabIndex = 3
        }
        AfterEachMethodInterceptor.postNavTabActive(tabIndex, defaults)
    }
}
