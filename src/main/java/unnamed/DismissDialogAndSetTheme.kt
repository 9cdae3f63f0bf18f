/*
 * Dismisses the fragment's busy dialog. Only while the fragment is still resumed does it post a
 * SetTheme event for IndulgentEscapes on the default EventBus; busyDialog must be set, since a
 * null value throws here.
 */
package unnamed

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.theme.HolidayType

import org.greenrobot.eventbus.EventBus

class DismissDialogAndSetTheme(private val fragment: SearchIEWebViewFragment) : Runnable {

    override fun run() {
        val fragment = fragment

        val dialog = fragment.busyDialog
        dialog!!.dismiss()
        if (fragment.isFragmentResumed()) {
            EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.IndulgentEscapes, true))
        }
    }
}
