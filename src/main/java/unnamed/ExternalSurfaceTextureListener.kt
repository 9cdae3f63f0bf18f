/*
 * Connects a TextureView's surface texture lifecycle to the surface callbacks held by
 * ExternalSurfaceStateBase. When the texture becomes available it is wrapped in a Surface and
 * stored, and if a created callback is set, the creation dispatch is launched in the given scope.
 * Size changes and destruction hand that same stored Surface to the changed and destroyed
 * callbacks. A non-zero surfaceSize replaces the texture's reported size everywhere. Calls must
 * come as available, then any size changes, then destroyed, because the later two need surface to
 * be set.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.compose.foundation.`BaseAndroidExternalSurfaceState$dispatchSurfaceCreated$1`
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ExternalSurfaceTextureListener(scope: CoroutineScope) : ExternalSurfaceStateBase(scope),
    TextureView.SurfaceTextureListener {

    /**
     * Non-null only from onSurfaceTextureAvailable until onSurfaceTextureDestroyed clears it.
     */
    var surface: Surface? = null
    val transformMatrix = Matrix()

    /**
     * Zero means the view's own size is used; any other value, e.g. 1280x720, becomes the
     * texture's default buffer size and is the size reported to callbacks, whatever size the view
     * has.
     */
    var surfaceSize = IntSize.Zero

    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        surfaceWidth: Int,
        surfaceHeight: Int
    ) {
        var width = surfaceWidth
        var height = surfaceHeight
        // A fixed surfaceSize overrides the texture's own size.
        if (surfaceSize != IntSize.Zero) {
            surfaceSize.run {
                width = this.width
                height = this.height
                surfaceTexture.setDefaultBufferSize(width, height)
            }
        }
        val surface = Surface(surfaceTexture)
        this.surface = surface
        if (surfaceCreatedCallback != null) {
            // UNDISPATCHED runs the creation dispatch on this thread up to its first suspension,
            // so it starts before this method returns; the job is kept so
            // onSurfaceTextureDestroyed can cancel it.
            job = scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = `BaseAndroidExternalSurfaceState$dispatchSurfaceCreated$1`(this, surface, width, height, null)
            )
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture,
        surfaceWidth: Int,
        surfaceHeight: Int
    ) {
        var width = surfaceWidth
        var height = surfaceHeight
        // Same override as on creation, so the changed callback sees the fixed size and not the
        // view's new size.
        if (surfaceSize != IntSize.Zero) {
            surfaceSize.run {
                width = this.width
                height = this.height
                surfaceTexture.setDefaultBufferSize(width, height)
            }
        }

        // Throws if a size change arrives before the texture became available or after it was
        // destroyed.
        val surface = this.surface!!
        surfaceChangedCallback?.invoke(surface, width, height)
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        val surface = this.surface!!
        surfaceDestroyedCallback?.invoke(surface)
        // The destroyed callback runs before the creation job is cancelled, so it still gets the
        // live Surface.
        job?.cancel()
        this.surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself, so nothing may
        // render into it after this call.
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) { }

}
