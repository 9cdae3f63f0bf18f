/*
 * Wraps a CameraX instance as a one-argument function that ignores its input and returns the
 * instance's initialization future.
 */
package unnamed

import androidx.camera.core.CameraX
import kotlin.jvm.internal.Lambda

class InitializeFutureProvider(val cameraX: CameraX) : Lambda<Any?>(1), Function1<Void?, Any?> {
    override fun invoke(input: Void?): Any? {
        return cameraX.initializeFuture
    }
}
