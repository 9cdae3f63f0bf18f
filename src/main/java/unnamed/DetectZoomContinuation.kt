/*
 * Stores the state of a suspended detectZoom call in fields, so that on resumption invokeSuspend
 * records the result, flags the label and calls detectZoom again with this object to continue
 * where it stopped.
 */
package unnamed

import androidx.compose.foundation.gestures.detectZoom
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.Channel

class DetectZoomContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var channel: Channel<Any?>? = null
    var scope: AwaitPointerEventScope? = null
    var onGesture: ((Any?) -> Unit)? = null
    var event: PointerEvent? = null
    var started = false
    var centroidX = 0f
    var centroidY = 0f
    var zoom = 0f
    var timestamp = 0L
    var pointerCount = 0
    var index = 0
    var size = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit on label marks a resumption rather than a first call.
        this.label = this.label or Integer.MIN_VALUE
        return detectZoom(null, false, null, null, this)
    }
}
