package unnamed

import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/** Marks a bottom-navigation tab active: posts SharedEvents.SetNavTabActive with the tab's position on the given bus. */
object EventBusHelper {
    @JvmStatic
    fun postWithDefaults(tabPosition: Int, eventBus: EventBus) = eventBus.post(SharedEvents.SetNavTabActive(tabPosition))

    @JvmStatic
    fun postIntEvent(tabPosition: Int, eventBus: EventBus) = postWithDefaults(tabPosition, eventBus)
}
