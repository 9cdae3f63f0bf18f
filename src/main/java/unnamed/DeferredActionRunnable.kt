/*
 * Runs one deferred action on a target, casting the target to the type its kind expects, so a
 * mismatched target and kind fails with a ClassCastException when run.
 */
package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.video.internal.audio.BufferedAudioStream
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.lansano.otpublishers.headless.UI.fragment.n

class DeferredActionRunnable(
        private val target: Any, private val kind: Int
) : Runnable {
    override fun run() {
        // Kinds 0 to 3 pick a specific action; any other value, negative included, falls to the
        // last branch.
        when (kind) {
            0 -> (target as BufferedAudioStream).apply {
                k.set(false)
                g.stop()
                // Other code that synchronizes on e cannot interleave with this reset.
                synchronized(e) { f = null; c.clear() }
            }
            1 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            2 -> (target as SelectDestinationActivity).selectDestinationAdapter.apply { updateAllDestinationSelection() }
            3 -> (target as Toolbar).invalidateMenu()
            else -> n.d(target as n)
        }
    }
}
