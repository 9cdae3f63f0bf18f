package unnamed

import androidx.compose.material.AnchoredDraggableKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of the suspending restartable function in AnchoredDraggable. */
class AnchoredDraggableContinuation<I>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    // Result handed in on the latest resumption.
    var result: Any? = null
    // State-machine label; the sign bit marks a resumed call.
    var label = 0
    /**
     * Both fields are written before re-entering because the restartable function reads them back
     * to resume. The sign bit on label marks the re-entry.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return AnchoredDraggableKt.`_access$restartable`(null, null, this) // access the internal api
    }
}
