/*
 * Passes the input, cast to Void?, to the wrapped provider and returns its result cast to
 * ListenableFuture<Any?>, so the provider can serve as a CameraX AsyncFunction.
 */
package unnamed

import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

class AsyncFunctionAdapter(
    private val mapper: InitializeFutureProvider
) : AsyncFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return mapper.invoke(input as Void?) as ListenableFuture<Any?>
    }
}
