/*
 * Starts Coil's image pipeline for one request by building a new interceptor chain at index 0 and
 * asking it to proceed with that request.
 */
package unnamed

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.CoroutineScope

/** Runs the image request through the loader's interceptor chain. */
class ImageLoadSuspendLambda(
    val request: ImageRequest,
    val imageLoader: RealImageLoader,
    val size: Size,
    val eventListener: EventListener,
    val bitmap: Bitmap?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The request is passed as both the initial and the current request; the last argument is true
     * only when a bitmap was supplied.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = RealInterceptorChain(
        request,
        imageLoader.n,
        0,
        request,
        size,
        eventListener,
        bitmap != null
    ).proceed(request)
}
