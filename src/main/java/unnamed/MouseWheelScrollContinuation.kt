/*
 * Holds the state of a suspended mouse-wheel scroll wait between resumptions. Its fields keep the
 * scrolling logic, the delta references and the last event across suspension. invokeSuspend
 * re-enters waitNextScrollDelta with this object as its continuation.
 */
package unnamed

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class MouseWheelScrollContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    lateinit var mouseWheelLogic: MouseWheelScrollingLogic
    lateinit var scrollDeltaRef: Ref.ObjectRef<Any?>
    lateinit var accumulatedDelta: Ref.FloatRef
    lateinit var scrollLogic: ScrollingLogic
    lateinit var lastEventRef: Ref.ObjectRef<Any?>
    var result: Any? = null
    var stateLabel: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before the label changes.
        this.result = result.getOrThrow()
        // Or-ing in Int.MIN_VALUE sets the sign bit while keeping the label's lower bits.
        stateLabel = this.stateLabel or Int.MIN_VALUE
        // Every other argument is null or 0L, so only this continuation carries state into the
        // call.
        return MouseWheelScrollingLogic.`access$dispatchMouseWheelScroll$waitNextScrollDelta`(null, null, null, null, null, 0L, this)
    }

}
