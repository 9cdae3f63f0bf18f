/*
 * Runs one of three cleanup actions on a target object, chosen by tag, so a single Runnable type
 * can be posted for each of them.
 */
package unnamed

import android.view.View
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.core.widget.ContentLoadingProgressBar
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.theme.HolidayType
import org.greenrobot.eventbus.EventBus

class TaggedRunnable(private val target: Any, private val tag: Int) : Runnable {

    override fun run() {
        when (tag) {
            0 -> {
                (target as ContentLoadingProgressBar).run {
                    b = false
                    a = -1L
                    // GONE also removes the bar's space from the layout.
                    visibility = View.GONE
                }
            }

            1 -> {
                (target as SearchCityBreakWebViewFragment).run {
                    // A null busyDialog throws here before the theme event is considered.
                    busyDialog!!.dismiss()
                    // The theme event is posted only while the fragment is resumed, so a fragment
                    // in the background does not switch the theme.
                    if (fragmentResumed)
                        EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.CityBreak, true))
                }
            }

            else -> {
                (target as SafeCloseImageReaderProxy).run {
                    // Any tag other than 0 or 1 closes the image reader proxy.
                    safeClose()
                }
            }
        }
    }
}
