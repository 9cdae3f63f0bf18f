/*
 * Routes three unrelated callbacks through one untyped target: Airship deep links, media3
 * requirement changes and a future completer for the camera encoder. Each method casts target to
 * the one type it needs, so an instance can serve only the callback matching what it was built
 * with; any other call throws ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import com.callarix.airship.movable_ink.MovableInkActivity
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.utils.AppUtils
import com.urbanairship.actions.DeepLinkListener
import org.greenrobot.eventbus.EventBus

class AirshipCallbackHandler(
    private val target: Any?
) : DeepLinkListener, RequirementsWatcher.Listener, CallbackToFutureAdapter.Resolver<Any?> {

    override fun onDeepLink(url: String): Boolean {
        val application = target as Application
        val movableInkDomain = SharedPrefUtils.getPref("movable_ink_domain", "https://links.example").toString()
        // Compare the link's prefix up to and including ".com" with the stored movable ink domain
        val comIndex = url.indexOf(".com")
        // Without ".com" comIndex is -1 and the check fails; otherwise, e.g. comIndex 10 gives
        // substring(0, 14), the 14 characters ending in ".com", which must occur inside the stored
        // domain.
        if (comIndex >= 0 && movableInkDomain.contains(url.substring(0, comIndex + 4))) {
            SharedPrefUtils.putPref("is_movable_ink", true)
            MovableInkActivity.Companion.launch(application, url, null)
            return false
        }
        if (url.length > 0) {
            AppUtils.deepLink = url
            val intent = Intent().apply {
                putExtra("isDeepLink", true)
                putExtra("deeplink", url)
            }
            // Posted sticky so a subscriber that registers later still gets it; an empty url posts
            // nothing, and every path returns false.
            EventBus.getDefault().postSticky(SharedEvents.OpenDynamicDeeplinkPage(intent))
        }
        return false
    }

    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, state: Int) {
        val downloadManager = target as DownloadManager
        downloadManager.b(watcher, state)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val encoderInput = target as EncoderImpl.a_2
        // Hands the completer, with the constant 1, to a CameraShutdownTask run through execute on
        // a member of the encoder's outer instance.
        encoderInput.`this$0`.h.execute(CameraShutdownTask(encoderInput, completer, 1))
        return "fetchData"
    }
}
