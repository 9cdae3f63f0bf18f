/*
 * Holds the resumable state of a coroutine frame walk: its fields keep the sequence scope, the
 * current stack frame, the coroutine info and the last result between suspensions. Each resume
 * re-enters yieldFrames with this object, so the walk continues from where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl

// Suspended state of the frame walk in DebugCoroutineInfoImpl.yieldFrames
class DebugCoroutineFramesContinuation(
    completion: Continuation<Any?>?,
    val coroutineInfo: DebugCoroutineInfoImpl
) : ContinuationImpl(completion){
    @JvmField var scope: SequenceScope<*>? = null
    @JvmField var frame: CoroutineStackFrame? = null
    @JvmField var info: DebugCoroutineInfoImpl? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // This sets the sign bit and keeps the low bits, which hold the step index, so yieldFrames
        // can tell a resumed call from a fresh one.
        label = label or Int.MIN_VALUE
        return coroutineInfo.yieldFrames(null, null, this)
    }
}
