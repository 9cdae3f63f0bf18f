/*
 * Dismisses the fragment's busy dialog and, only if the fragment is still resumed, posts an event
 * that switches the shared theme to Vibe.
 */
package unnamed

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.theme.HolidayType
import org.greenrobot.eventbus.EventBus

public class SearchVibeDismissRunnable(public val fragment: SearchVibeWebViewFragment) : Runnable {
    public override fun run() {
        // busyDialog must be set before this runs, or the !! throws.
        fragment.busyDialog!!.dismiss()
        if (fragment.isFragmentResumed) {
            EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Vibe, true))
        }
    }
}
