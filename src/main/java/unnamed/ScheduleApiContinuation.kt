/*
 * Resumes a suspended callScheduleAPI call on a SearchFlightDataImpl: when the awaited result
 * arrives, invokeSuspend stores it, marks stateFlags and calls callScheduleAPI again with this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.callarix.ui_smart_search.repo.SearchFlightDataImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for schedule API call
 */
class ScheduleApiContinuation(
    private val repository: SearchFlightDataImpl,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    var savedValue: Any? = null
    var departure: String? = null
    var arrival: String? = null
    var continuationResult: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        continuationResult = result
        // OR-ing in Int.MIN_VALUE sets only the top bit and keeps the lower bits, e.g. 2 becomes
        // 0x80000002.
        stateFlags = stateFlags or Int.MIN_VALUE
        // Re-enters the suspended call with this continuation
        return (SearchFlightDataImpl::callScheduleAPI as (SearchFlightDataImpl, Any?, Any?, Any?, Continuation<Any?>) -> Any?)
            .invoke(repository, null, null, null, this)
    }
}
