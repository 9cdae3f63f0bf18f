/*
 * On screen-flash completion it takes the lock on wrapper.b and logs a warning when wrapper.d is
 * null. It still calls wrapper.b() afterwards, all inside that lock.
 */
package unnamed

import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.internal.ScreenFlashWrapper

/**
 * Listener for screen flash completion
 */
class ScreenFlashCompletionListener(
    val wrapper: ScreenFlashWrapper
) : ImageCapture.ScreenFlashListener {

    override fun onCompleted() {
        synchronized(wrapper.b) {
            if (wrapper.d == null) {
                Logger.w("ScreenFlashWrapper", "apply: pendingListener is null!")
            }
            wrapper.b()
            Unit
        }
    }
}
