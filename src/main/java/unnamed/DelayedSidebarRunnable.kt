package unnamed

import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/**
 * Written from its caller (OneTrustBannerActivity, when the inbox consent is withdrawn; the tree
 * lacked it): the inbox is hidden.
 */
class DelayedSidebarRunnable(val kind: Int) : Runnable {
    override fun run() {
        EventBus.getDefault().post(SharedEvents.HideInbox)
    }
}
