/*
 * Holds the suspended state of TextFieldSelectionState.detectCursorHandleDragGestures so that call
 * can pause and resume, with two LongRef slots that start as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

public class CursorHandleDragContinuation(
    @JvmField
    public val selectionState: TextFieldSelectionState,
    continuation: Continuation<in CursorHandleDragContinuation>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField
    public var dragStart: Ref.LongRef? = null

    @JvmField
    public var dragDelta: Ref.LongRef? = null

    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0

    /**
     * Stores the resume result, sets the sign bit of label while keeping its low bits, and
     * re-enters the drag function with null and this object, the Kotlin coroutine convention for
     * resuming rather than starting anew.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return selectionState.detectCursorHandleDragGestures(null, this)
    }
}
