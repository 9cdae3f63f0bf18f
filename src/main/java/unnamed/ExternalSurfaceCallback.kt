/*
 * Forwards SurfaceHolder callbacks to the optional onCreated, onChanged and onDestroyed handlers
 * from ExternalSurfaceStateBase. Creation records the frame size and runs onCreated in a coroutine
 * in the shared scope. A change calls onChanged only when the size differs from the recorded one.
 * Destruction calls onDestroyed and then cancels the creation job.
 */
package unnamed

import android.view.SurfaceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ExternalSurfaceCallback(
    scope: CoroutineScope
) : ExternalSurfaceStateBase(scope), SurfaceHolder.Callback {
    var surfaceWidth: Int = 0
    var surfaceHeight: Int = 0

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // A repeated size, for example 1080x1920 after creation recorded 1080x1920, produces no
        // call.
        if (surfaceWidth != width || surfaceHeight != height) {
            surfaceWidth = width
            surfaceHeight = height
            holder.surface.let { onChanged?.invoke(it, width, height) }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val surfaceFrame = holder.surfaceFrame
        surfaceWidth = surfaceFrame.width()
        surfaceHeight = surfaceFrame.height()
        val surface = holder.surface
        // The size is copied into locals so the coroutine keeps the creation size even if a later
        // surfaceChanged updates the fields.
        val width = surfaceWidth
        val height = surfaceHeight
        onCreated?.let { callback ->
            job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                callback(surface, width, height)
            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        holder.surface.let { onDestroyed?.invoke(it) }
        job?.cancel()
    }
}
