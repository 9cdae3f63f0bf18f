/*
 * Runs one of three actions picked by the tag: calls c on i of a camera target, processes the head
 * of a PersistentHitQueue, or dismisses the flight web-view fragment's busy dialog.
 */
package unnamed

import com.adobe.marketing.mobile.services.PersistentHitQueue
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.theme.HolidayType
import org.greenrobot.eventbus.EventBus

class SwitchRunnable(private val target: Any, private val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            0 -> (target as androidx.camera.camera2.internal.f.d).run { this.i.c() }
            1 -> (target as PersistentHitQueue).run {
                // Peeks without removing; when nothing is queued, e is set to false, otherwise the
                // entity goes to b.processHit with a callback bound to this queue and entity.
                val dataEntity = this.a.peek()
                if (dataEntity == null) e.set(false)
                else this.b.processHit(dataEntity, ProcessHitCallback(this, dataEntity))
            }
            else -> (target as SearchFlightWebViewFragment).run {
                // Throws if battleBusy is null; after dismissal, the flight theme event is posted
                // only while the fragment is resumed.
                battleBusy!!.dismiss().also {
                    if (fragmentResumed)
                        EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Flight))
                }
            }
        }
    }

}
