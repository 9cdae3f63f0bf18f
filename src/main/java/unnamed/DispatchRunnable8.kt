/*
 * Each branch casts target to the type it needs, so a target that does not match kind throws
 * ClassCastException when run. Any kind outside 0–2 falls into the last branch.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_youtube_player.YouTubePlayerBridge
import com.callarix.holidays.R
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.ui.fragment.TravelDocumentFragment
import org.greenrobot.eventbus.EventBus

/**
 * Runs one of several small UI actions on [target], chosen by [kind].
 */
class DispatchRunnable8(target: Any?, kind: Int) : Runnable {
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
                val view = target as View
                // Looks up the same heading view twice: once to perform the given accessibility
                // action, then again to send the given accessibility event.
                view.findViewById<TextView>(R.id.tvSearchExpireHeading).performAccessibilityAction(64, null)
                view.findViewById<TextView>(R.id.tvSearchExpireHeading).sendAccessibilityEvent(4)
                return
            }
            2 -> {
                val travelDocumentFragment = target as TravelDocumentFragment
                // Both events go out on the default bus before the name check, so they are posted
                // even when no holiday type name is set.
                EventBus.getDefault().post(SharedEvents.ShowAppBar)
                EventBus.getDefault().post(SharedEvents.ShowBack)
                // A theme change is posted only when a holiday type name is present;
                // getHolidayType maps that name to the type.
                if (travelDocumentFragment.holidayTypeName != null) {
                    EventBus.getDefault().post(
                        SharedEvents.SetTheme(travelDocumentFragment.holidayTypeName?.let { getHolidayType(it) })
                    )
                }
                return
            }
            else -> {
                val youTubePlayerBridge = target as YouTubePlayerBridge
                // Every listener registered on the bridge's player is notified with the same
                // player instance.
                for (listener in youTubePlayerBridge.youTubePlayer.getListeners()) {
                    listener.onApiChange(youTubePlayerBridge.youTubePlayer.getInstance())
                }
                return
            }
        }
    }
}
