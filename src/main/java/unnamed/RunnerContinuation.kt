/*
 * Frame for a suspended snapElevation call on InteractionElevation, which keeps the owner between
 * suspension points; invokeSuspend re-enters snapElevation with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class RunnerContinuation(
    private val runner: InteractionElevation,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var label: Int = 0

    public var owner: InteractionElevation? = null

    public var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the frame as resumed.
        this.label = this.label or Integer.MIN_VALUE
        return runner.snapElevation(this)
    }
}
