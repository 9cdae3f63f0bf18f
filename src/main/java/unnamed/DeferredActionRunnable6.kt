/*
 * Runs one deferred action chosen by type: 0 reports a paused encode to an encoder callback, and
 * any other value finishes unregistering the extension held by a container.
 */
package unnamed

import androidx.camera.video.internal.encoder.EncoderCallback
import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer
import com.adobe.marketing.mobile.internal.eventhub.onExtensionUnregistered
import com.adobe.marketing.mobile.services.Log

/**
 * Runnable that either reports a paused encode or finishes unregistering an extension.
 */
class DeferredActionRunnable6(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as EncoderCallback).onEncodePaused()
            else -> {
                val container = target as ExtensionContainer
                val extension: Extension? = container.g
                // With no extension held, the callback is skipped but the unregister message is
                // still logged.
                if (extension != null) {
                    extension.onExtensionUnregistered()
                }
                Log.debug("MobileCore", container.a(), "Extension unregistered")
            }
        }
    }
}
