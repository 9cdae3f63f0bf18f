/*
 * Resumes a suspended SuspendActionHost.perform call: each resume stores the result, sets the top
 * bit of label, and calls perform again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation(
    val host: SuspendActionHost,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        val label = label or Integer.MIN_VALUE
        this.label = label
        return host.perform(this)
    }
}
