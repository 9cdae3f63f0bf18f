/*
 * Holds the suspended state of RealImageLoader.executeMain so that the call can resume:
 * invokeSuspend stores the delivered value and re-enters executeMain with this object as its
 * continuation.
 */
package unnamed

import android.graphics.Bitmap

import coil.EventListener
import coil.RealImageLoader
import coil.request.ImageRequest
import coil.request.RequestDelegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for RealImageLoader.executeMain
internal class ImageLoaderExecuteContinuation(
    private val imageLoader: RealImageLoader,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedLoader: RealImageLoader? = null
    var requestDelegate: RequestDelegate? = null
    var request: ImageRequest? = null
    var eventListener: EventListener? = null
    var bitmap: Bitmap? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label to mark this object as a resumption rather than a fresh call,
        // and leaves the lower bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return this@ImageLoaderExecuteContinuation.imageLoader.executeMain(null, 0, this)
    }
}
