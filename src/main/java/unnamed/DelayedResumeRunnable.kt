package unnamed

import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/**
 * Posted by the chat screen 50 ms after each resume: hides the shell's bottom nav, app bar and back
 * button, which the screen's back and cancel clicks show again.
 */
class DelayedResumeRunnable : Runnable {
    override fun run() {
        EventBus.getDefault().post(SharedEvents.HideBottomNav)
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        EventBus.getDefault().post(SharedEvents.HideBack)
    }
}
