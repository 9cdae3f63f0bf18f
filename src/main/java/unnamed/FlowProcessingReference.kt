/*
 * Bound function reference whose invocation calls FlowSubscription.flowProcessing on its receiver
 * with the given continuation and returns that call's raw result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.reactive.FlowSubscription

class FlowProcessingReference(arity: Int, receiver: Any?,owner: Class<*>?, name: String?, field: String,flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, field, flags),(Continuation<*>) -> Any? {
/**
 * The receiver passed to the constructor must be a FlowSubscription, or the cast throws.
 */
override fun invoke(p1: Continuation<*>): Any? = FlowSubscription.flowProcessing(receiver as FlowSubscription, p1 as kotlin.coroutines.Continuation<kotlin.Unit>)


}
