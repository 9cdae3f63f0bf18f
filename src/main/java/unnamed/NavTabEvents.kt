package unnamed

import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/** Marks a tab of the bottom navigation active for the page a web view shows. */
object NavTabEvents {
    fun postNavTabActive(tabPosition: Int, eventBus: EventBus) {
        eventBus.post(SharedEvents.SetNavTabActive(tabPosition))
    }
}
