/*
 * Holds the state of a suspended call to the rx3 scheduleTask, keeping a CoroutineContext in L$0.
 * On resume it records the result, sets the sign bit of label, and calls scheduleTask again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.rx3.scheduleTask

class ScheduleTaskContinuation(
        completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {
        var `L$0`: CoroutineContext? = null
        var result: Any? = null
        var label: Int = 0
        override fun invokeSuspend(`$result`: Result<Any?>): Any? {
            this.result = `$result`
            this.label = this.label or Integer.MIN_VALUE
            return scheduleTask(null, null, null, this)
        }
    }
