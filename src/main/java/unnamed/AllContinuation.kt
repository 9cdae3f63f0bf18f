/*
 * Keeps the saved locals of a suspended Flow.all call so that call can continue from its stopping
 * point when the coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.all

// Suspension state of Flow.all: the result flag, the collector, the last result and the label.
class AllContinuation<T>(continuation: Continuation<Any?>?) : ContinuationImpl(
  continuation) {

  var matchRef: Ref.BooleanRef? = null
  var collector: Any? = null
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result;
    // Setting the sign bit of label tells the re-entered function that it is being resumed, so it
    // reuses this object instead of making a new one.
    this.label = this.label or Int.MIN_VALUE;
    val allFunction: suspend Flow<Any?>.(suspend (Any?) -> Boolean) -> Boolean = Flow<Any?>::all;
    return (allFunction as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this);
  }
}
