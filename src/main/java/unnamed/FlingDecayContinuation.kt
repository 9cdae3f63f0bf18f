/*
 * Keeps the locals of a suspended decay animation call (a saved float, the animation state and a
 * float reference) together with the resume result and a label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation state of the suspending decay animation call.
class FlingDecayContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var savedFloat: Float = 0.0f

  var animationState: AnimationState<*, *>? = null

  var floatRef: Ref.FloatRef? = null

  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Records the resumed value and sets the sign bit of label, then re-enters animateDecay with
    // this object as its continuation.
    label = label or Int.MIN_VALUE
    return SnapFlingBehaviorKt.`access$animateDecay`(null, 0.0f, null, null, null, this)
  }
}
