/*
 * Wraps one of three calls in a Runnable so it can run later. kind picks the call, and target and
 * argument carry its receiver and input.
 */
package unnamed

import androidx.camera.core.SurfaceRequest
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore

// Runs one of several deferred actions, selected by [kind]
class DispatchRunnable10(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        // Kind 0 sets a Crashlytics user id from a nullable String, 1 passes a SplitInfo list
        // through the split listener wrapper, and any other value delivers transformation info; a
        // wrongly typed target or argument throws ClassCastException.
        when (kind) {
            0 -> {
                val core = target as CrashlyticsCore
                core.h.d.setUserId(argument as String?)
            }
            1 -> {
                val wrapper = target as ExtensionEmbeddingBackend.SplitListenerWrapper
                @Suppress("UNCHECKED_CAST")
                val splitsWithActivity = argument as ArrayList<SplitInfo>
                wrapper.c.accept(splitsWithActivity)
            }
            else -> {
                val listener = target as SurfaceRequest.TransformationInfoListener
                val info = argument as SurfaceRequest.TransformationInfo
                listener.onTransformationInfoUpdate(info)
            }
        }
    }
}
