package unnamed

import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/** Written from its caller (MainUtils.onDismissLoader): asks the screen showing the MyJet2 sign-in loader to hide it. */
class DismissLoaderRunnable : Runnable {
    override fun run() {
        EventBus.getDefault().post(SharedEvents.DismissMyJet2Loader)
    }
}
